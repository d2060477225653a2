// Plain stand-in for the completion handler of androidx.work's Deferred.asListenableFuture, under
// the name the app's merged code uses: when the Deferred completes, so does the future.
package adapters;

import java.util.concurrent.CancellationException;

import futures.FutureCompleter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    private final FutureCompleter completer;
    private final Deferred deferred;

    public CompletionHandler(FutureCompleter completer, Deferred deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            completer.set(deferred.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
