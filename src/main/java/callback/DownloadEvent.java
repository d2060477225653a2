/*
 * Has a single constant, so any switch over it has one case.
 */
package callback;

/**
 * Why a download or a group of downloads changed.
 */
public enum DownloadEvent {
    DOWNLOAD_ADDED
}
