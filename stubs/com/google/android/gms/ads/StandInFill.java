// Part of the Google Mobile Ads stand-in (play-services-ads is not served here). This class has no
// counterpart in the real SDK: it is where every load of the stand-in gets its answer. There is no
// ad server here, so a load answers "no fill"; only a test's own call to setFillForTest makes loads fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInFill {
    private static boolean fill;

    private StandInFill() {
    }

    /** Test-only: true makes the loads that start after this call fill; false restores "no fill". */
    public static void setFillForTest(boolean fill) {
        StandInFill.fill = fill;
    }

    /** Whether a load starting now fills. */
    public static boolean fills() {
        return fill;
    }

    /** The answer of a load that gets no ad. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /**
     * What showing a filled full-screen ad does here: it is shown, counted, rewarded when it has
     * a reward, and closed right after, as if the user closed it at once.
     */
    public static void showFullScreen(FullScreenContentCallback callback, Runnable reward) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (reward != null) reward.run();
        post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    /** Load results arrive later on the main thread, as the SDK delivers them. */
    public static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
