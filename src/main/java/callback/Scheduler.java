package callback;

/**
 * What a DownloadManager runs its work on; the manager hands out the same one each time.
 */
public interface Scheduler {
}
