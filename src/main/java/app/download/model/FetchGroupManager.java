/*
 * A single callback with no arguments, so a listener learns only that a change happened, not what
 * changed.
 */
package app.download.model;

/**
 * Hears that a group of downloads changed.
 */
public interface FetchGroupManager {
    void onGroupUpdated();
}
