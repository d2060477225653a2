/*
 * Handles the Adjust SDK's successful-session callback by writing two JPAdjust debug lines: a
 * marker, then the response data's string form.
 */
package session;

import android.util.Log;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public final class SessionSuccessListener implements OnSessionTrackingSucceededListener {
    @Override
    public final void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData) {
        Log.d("JPAdjust", "Session success callback called!");
        Log.d("JPAdjust", "Session success data: " + sessionSuccessResponseData.toString());
    }
}
