package app.download.tasks;

/**
 * Holds the callback type a DownloadManager registers to hear about its tasks.
 */
public final class HoldControlView {

    private HoldControlView() {
    }

    public interface Task {

        interface TaskCallback {
        }
    }
}
