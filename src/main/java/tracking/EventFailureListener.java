/*
 * Handles the Adjust SDK's failed-event callback by writing two JPAdjust debug lines: a marker,
 * then the failure data's string form.
 */
package tracking;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

public final class EventFailureListener implements OnEventTrackingFailedListener {
    @Override
    public final void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
        Log.d("JPAdjust", "Event failure callback called!");
        Log.d("JPAdjust", "Event failure data: " + eventFailureResponseData.toString());
    }
}
