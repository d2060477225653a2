package app.download.fetch;

/**
 * A group of downloads (group.DownloadGroup holds one).
 */
public interface FetchGroup {
}
