/*
 * Callbacks for one download's life: start, removal, progress as downloaded over total, block
 * updates, errors with their cause, and changes to whether it is enabled. Each call names the
 * Download it concerns.
 */
package app.download.model;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;

import java.util.List;

/**
 * Hears what happens to each download; the download tasks post these calls to its thread.
 */
public interface DownloadEventListener {
    void startDownload(Download download);

    void removeDownload(Download download);

    void onProgress(Download download, long downloaded, long total);

    void onBlocks(Download download, List blocks, int totalBlocks);

    void onError(Download download, Error error, Throwable throwable);

    void setDownloadEnabled(Download download, boolean enabled);
}
