package app.messages;

/**
 * One serialized version requirement.
 */
public final class VersionRequirement {
}
