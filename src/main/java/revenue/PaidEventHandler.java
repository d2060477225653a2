/*
 * Logs each paid event as one debug line under the AdTracker tag, with the value in micros and the
 * currency code; nothing else is kept or sent.
 */
package revenue;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Paid-event listener of an app-open ad that knows nothing of the ad: it logs the value.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("AdTracker", "paid event, " + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode());
    }
}
