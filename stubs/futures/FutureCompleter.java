// Plain stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer, under the name
// the app's merged code uses (its real fields are package-private): completes the future it is
// linked to.
package futures;

public final class FutureCompleter<T> {
    public CompleterFuture<T> future;
    public Object tag;

    public boolean set(T value) {
        // androidx gives false when future is null; this stub throws.
        return future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future.delegate.cancel(true);
    }
}
