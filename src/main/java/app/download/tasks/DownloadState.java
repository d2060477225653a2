/*
 * Asked twice in each check round, once with each flag value.
 */
package app.download.tasks;

/**
 * Whether downloads are active: with includeAdded, downloads only added count too.
 */
public interface DownloadState {
    boolean hasActiveDownloads(boolean includeAdded);
}
