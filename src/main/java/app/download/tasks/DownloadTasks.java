/*
 * Only a namespace: the private constructor blocks instances, and TaskCallback declares no
 * methods.
 */
package app.download.tasks;

/**
 * Holds the callback type a DownloadManager registers to hear about its tasks.
 */
public final class DownloadTasks {

    private DownloadTasks() {
    }

    public interface Task {

        interface TaskCallback {
        }
    }
}
