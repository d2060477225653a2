/*
 * Receives the Adjust callback for a successfully tracked event and writes the event data's
 * toString to the debug log under the JPAdjust tag.
 */
package app.ads;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

public final class EventSuccessListener implements OnEventTrackingSucceededListener {
    @Override
    public final void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
        Log.d("JPAdjust", "Event success callback called!");
        Log.d("JPAdjust", "Event success data: " + eventSuccessResponseData.toString());
    }
}
