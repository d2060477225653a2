/*
 * Holds what the active-downloads loop shares: the state to sample, the listener set, the retry
 * delay, the executor that delays each check and the handler the reports run on. startRunnable is
 * created with the instance, so the same check object is posted again each round.
 */
package app.download.tasks;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.download.listener.DownloadListener;
import callback.DelayedExecutor;

/**
 * Reports, every config.retryDelay ms, whether downloads are active to its listeners:
 * startRunnable reads the state on the executor's handler and posts the report to handler.
 */
public class DownloadDispatcher {
    public final Object lock = new Object();
    /**
     * In a copy-on-write set, duplicates are ignored and iteration sees a snapshot, so a listener
     * can register while a report is running.
     */
    public final Set<DownloadListener> listeners = new CopyOnWriteArraySet<>();
    public final Config config;
    public final DelayedExecutor executor;
    public final DownloadState state;
    public final Handler handler;
    public final ActiveDownloadsCheckRunnable startRunnable = new ActiveDownloadsCheckRunnable(this);

    public DownloadDispatcher(Config config, DelayedExecutor executor, DownloadState state, Handler handler) {
        this.config = config;
        this.executor = executor;
        this.state = state;
        this.handler = handler;
    }

    public static final class Config {
        public final long retryDelay;

        public Config(long retryDelay) {
            this.retryDelay = retryDelay;
        }
    }
}
