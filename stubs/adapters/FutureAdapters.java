// Plain stand-in for the resolver class of androidx.work's Deferred.asListenableFuture: the app's
// merged code names it only as a tag.
package adapters;

public final class FutureAdapters {
}
