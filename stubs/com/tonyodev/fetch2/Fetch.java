// Stand-in for Fetch (com.tonyodev.fetch2; Fetch is not served here): downloads each enqueued
// request over HTTP (OkHttp) to its file, at most the configured number at once, and tells the
// listeners on the main thread. A failed download leaves no file behind.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Keeps no record between runs and offers no pause, resume, cancel or retry, unlike Fetch, which
 * keeps its downloads in a database.
 */
public class Fetch {
    private static final OkHttpClient client = new OkHttpClient();

    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor;

    private Fetch(FetchConfiguration configuration) {
        int limit = Math.max(1, configuration.concurrentLimit);
        // Idle download threads end after a while, so an unused instance holds no thread.
        executor = new ThreadPoolExecutor(limit, limit, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "fetch-download");
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    public static Fetch getInstance(FetchConfiguration configuration) {
        return new Fetch(configuration);
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    /**
     * Queues the request: func hears it once it is queued, error when its file cannot be made.
     */
    public Fetch enqueue(Request request, Func<Request> func, Func<Error> error) {
        File file = new File(request.getFile());
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent == null || !(parent.isDirectory() || parent.mkdirs())) {
            if (error != null) mainHandler.post(() -> error.call(Error.FILE_NOT_CREATED));
            return this;
        }
        // Queues even when the same file is already queued; Fetch first applies the request's
        // EnqueueAction.
        StandInDownload download = new StandInDownload(request);
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) listener.onAdded(download);
            // Listeners are always told it is not waiting on a network; this stub checks no
            // network type.
            for (FetchListener listener : listeners) listener.onQueued(download, false);
            if (func != null) func.call(request);
        });
        executor.execute(() -> run(download, file));
        return this;
    }

    private void run(StandInDownload download, File file) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) listener.onStarted(download, Collections.emptyList(), 1);
        });
        long start = System.currentTimeMillis();
        okhttp3.Request call = new okhttp3.Request.Builder().url(download.getUrl()).build();
        try (Response response = client.newCall(call).execute()) {
            if (!response.isSuccessful()) {
                fail(download, file, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.code()));
                return;
            }
            long total = response.body().contentLength();
            long done = 0;
            long reported = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    download.downloaded = done;
                    long now = System.currentTimeMillis();
                    // Progress is told at most every quarter second.
                    if (now - reported < 250) continue;
                    // Fetch's reporting interval defaults to two seconds and can be set; here it
                    // is fixed.
                    reported = now;
                    long elapsed = Math.max(1, now - start);
                    long perSecond = done * 1000 / elapsed;
                    long eta = total > 0 && perSecond > 0 ? (total - done) * 1000 / perSecond : -1;
                    mainHandler.post(() -> {
                        for (FetchListener listener : listeners) listener.onProgress(download, eta, perSecond);
                    });
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            fail(download, file, Error.UNKNOWN, e);
            return;
        }
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) listener.onDownloadBlockUpdated(download, download, 1);
            for (FetchListener listener : listeners) listener.onCompleted(download);
        });
    }

    private void fail(StandInDownload download, File file, Error error, Throwable throwable) {
        file.delete();
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) listener.onError(download, error, throwable);
        });
    }

    /** The one download record of this stand-in; a file comes in one block. */
    private static final class StandInDownload implements Download, DownloadBlock {
        private final Request request;
        volatile long downloaded;

        StandInDownload(Request request) {
            this.request = request;
        }

        @Override
        public int getId() {
            return request.getId();
        }

        @Override
        public String getUrl() {
            return request.getUrl();
        }

        @Override
        public String getFile() {
            return request.getFile();
        }

        @Override
        public int getDownloadId() {
            return request.getId();
        }

        @Override
        public long getDownloadedBytes() {
            return downloaded;
        }
    }
}
