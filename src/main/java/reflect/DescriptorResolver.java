/*
 * Resolves a Kotlin reflection callable descriptor from a class id.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface DescriptorResolver {
    CallableDescriptor descriptorFor(ClassId classId);
}
