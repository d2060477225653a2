/*
 * Handles the Adjust SDK's failed-session callback by writing two JPAdjust debug lines: a marker,
 * then the failure data's string form.
 */
package session;

import android.util.Log;

import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnSessionTrackingFailedListener;

public final class SessionFailureListener implements OnSessionTrackingFailedListener {
    @Override
    public final void onFinishedSessionTrackingFailed(AdjustSessionFailure failureResponseData) {
        Log.d("JPAdjust", "Session failure callback called!");
        Log.d("JPAdjust", "Session failure data: " + failureResponseData.toString());
    }
}
