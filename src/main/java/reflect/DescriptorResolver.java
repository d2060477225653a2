package reflect;

import names.ClassIdentifier;

public interface DescriptorResolver {
    /**
     * Maps a class identifier to its callable descriptor.
     */
    CallableDescriptor descriptorFor(ClassIdentifier classIdentifier);
}
