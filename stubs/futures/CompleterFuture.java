// Plain stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture, under the name
// the app's merged code uses: a ListenableFuture completed through its FutureCompleter.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture<T> implements ListenableFuture<T> {
    public final FutureCompleter<T> completer;
    public final SettableFuture<T> delegate = SettableFuture.create();

    public CompleterFuture(FutureCompleter<T> completer) {
        this.completer = completer;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Unlike androidx's SafeFuture, a cancel that succeeds here does not tell the completer,
        // so no cancellation listeners run.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
