/*
 * One no-argument method, so Kotlin can pass a lambda for it.
 */
package callback;

/**
 * Hears that a download was added.
 */
public interface DownloadAddedCallback {
    void onDownloadAdded();
}
