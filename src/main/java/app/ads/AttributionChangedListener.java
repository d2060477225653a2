/*
 * Logs Adjust attribution changes, and also holds two unrelated helpers: an array of rating-bar
 * attribute ids and an adapter that exposes a coroutine Deferred as a future. The adapter links a
 * completer and a future to each other, then registers a completion handler on the deferred.
 */
package app.ads;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.tools.edge.lighting.ledlight.R;

import adapters.CompletionHandler;
import adapters.FutureAdapters;

import kotlinx.coroutines.Deferred;

import futures.CompleterFuture;
import futures.FutureCompleter;

public final class AttributionChangedListener implements OnAttributionChangedListener {
    /**
     * A TypedArray obtained with this array indexes its values in this same order, so the entries
     * must not be reordered.
     */
    public static final int[] RATING_BAR_ATTRS = {R.attr.srb_clearRatingEnabled, R.attr.srb_clickable, R.attr.srb_drawableEmpty,
            R.attr.srb_drawableFilled, R.attr.srb_isIndicator, R.attr.srb_minimumStars, R.attr.srb_numStars,
            R.attr.srb_rating, R.attr.srb_scrollable, R.attr.srb_starHeight, R.attr.srb_starPadding,
            R.attr.srb_starWidth, R.attr.srb_stepSize};

    // Wraps the deferred in a future that is completed by a completion handler.
    public static CompleterFuture asListenableFuture(Deferred deferred) {
        FutureCompleter completer = new FutureCompleter<>();
        CompleterFuture future = new CompleterFuture<>(completer);
        // The completer and the future point at each other, so the handler completing the
        // completer also completes the returned future.
        completer.future = future;
        completer.tag = FutureAdapters.class;
        try {
            // If registering the handler throws, the tag keeps the class value and the exception
            // is set on the returned future rather than thrown to the caller.
            deferred.invokeOnCompletion(new CompletionHandler(completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("JPAdjust", "Attribution callback called!");
        Log.d("JPAdjust", "Attribution: " + attribution.toString());
    }
}
