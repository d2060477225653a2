/*
 * Helpers that read a completed future without being stopped by interrupts and pass its outcome to
 * a Guava FutureCallback. FutureCallbackRunnable expects the future to be done when it runs; if it
 * is not, getUninterruptibly's IllegalStateException reaches the callback's onFailure.
 */
package util.concurrent;

import androidx.work.k_2;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import strings.ToStrings;

public final class FutureUtils extends k_2 {

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // Precondition: the future must already be done, so get returns without waiting; a
            // pending future throws IllegalStateException.
            if (!future.isDone()) {
                throw new IllegalStateException(
                        Strings.lenientFormat("Future was expected to be done: %s", future));
            }
            // An interrupt during get is recorded and get is retried; the finally block then sets
            // the thread's interrupt flag again so that callers still see it.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static final class FutureCallbackRunnable<V> implements Runnable {
        public final Future<V> future;
        public final FutureCallback<? super V> callback;

        public FutureCallbackRunnable(ListenableFuture future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            // Fast path: a future that exposes internal failure access reports its failure without
            // going through get and its ExecutionException wrapping.
            if (future instanceof InternalFutureFailureAccess) {
                Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future);
                if (failure != null) {
                    callback.onFailure(failure);
                    return;
                }
            }
            V value;
            try {
                value = getUninterruptibly(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }

        @Override
        public String toString() {
            // The output is the simple class name plus one unnamed entry holding the callback,
            // linked in after the builder's last entry.
            ToStrings.Builder builder = new ToStrings.Builder(FutureCallbackRunnable.class.getSimpleName());
            ToStrings.Builder.Entry entry = new ToStrings.Builder.Entry();
            builder.last.next = entry;
            builder.last = entry;
            entry.value = callback;
            return builder.toString();
        }
    }
}
