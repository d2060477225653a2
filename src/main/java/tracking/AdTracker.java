/*
 * Static logging hooks for ad events: each method builds one debug line under a shared tag from
 * its arguments and keeps no state between calls.
 */
package tracking;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

/**
 * Where the ad code reports clicks and paid impressions. The app sends them to no analytics
 * service, so they go to the log.
 */
public final class AdTracker {
    private static final String TAG = "AdTracker";

    /**
     * Private constructor: only the static methods are meant to be used.
     */
    private AdTracker() {
    }

    public static void logAdClick(Context context, String adUnitId) {
        Log.d(TAG, "ad click, unit " + adUnitId);
    }

    /** One paid impression of an ad unit, with the mediation adapter that served it. */
    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId, String adapterClassName) {
        // The value is reported in micros, with AdValue's precision type appended.
        Log.d(TAG, "paid impression, unit " + adUnitId + ", adapter " + adapterClassName + ", "
                + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode()
                + ", precision " + adValue.getPrecisionType());
    }

    /** The same paid impression, counted for the app's revenue placement. */
    public static void logPaidAdImpressionForPlacement(AdValue adValue, String adUnitId, String placementId) {
        // Carries the placement id instead of the adapter, and leaves out the precision.
        Log.d(TAG, "paid impression for placement " + placementId + ", unit " + adUnitId + ", "
                + adValue.getValueMicros() + " micros " + adValue.getCurrencyCode());
    }
}
