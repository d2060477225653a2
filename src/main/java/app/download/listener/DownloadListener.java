/*
 * Receives the active state along with a reason, and includesAddedDownloads picks which of the two
 * states it is given.
 */
package app.download.listener;

import callback.DownloadEvent;

/**
 * Hears whether downloads are active, counting downloads only added or not.
 */
public interface DownloadListener {
    boolean includesAddedDownloads();

    void onChanged(boolean hasActiveDownloads, DownloadEvent reason);
}
