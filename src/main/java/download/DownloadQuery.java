package download;

/**
 * A query a DownloadManager answers with the records that match it.
 */
public interface DownloadQuery {
}
