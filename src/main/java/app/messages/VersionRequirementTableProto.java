/*
 * Keeps the given list as is; its entries carry no fields, so they differ only by their place in
 * the list.
 */
package app.messages;

import java.util.List;

/**
 * A serialized table of version requirements.
 */
public final class VersionRequirementTableProto {
    public final List<VersionRequirement> requirements;

    public VersionRequirementTableProto(List<VersionRequirement> requirements) {
        this.requirements = requirements;
    }
}
