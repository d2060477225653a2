/*
 * Runs after a posting delay to show a loaded interstitial, but only if the activity is at least
 * RESUMED. Otherwise it closes the loading dialog and reports a show failure to the callback. The
 * context is used as an AppCompatActivity even though the constructor accepts a FragmentActivity.
 */
package ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import callback.AdCallback;

import app.ads.InterstitialRetryCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialShowRunnable implements Runnable {

    public final Context context;
    public final AdManager helper;
    public final AdCallback callback;
    public final InterstitialAd interstitialAd;

    public InterstitialShowRunnable(AdManager adManager, FragmentActivity fragmentActivity, InterstitialRetryCallback interstitialRetryCallback, InterstitialAd interstitialAd) {
        this.helper = adManager;
        this.context = fragmentActivity;
        this.callback = interstitialRetryCallback;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        AdManager adManager = this.helper;
        adManager.getClass();
        Context context = this.context;
        // The cast throws ClassCastException if the FragmentActivity passed in is not an
        // AppCompatActivity.
        boolean resumed = ((androidx.appcompat.app.AppCompatActivity) context).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
        AdCallback adCallback = this.callback;
        if (resumed) {
            // While isLoading, the caller moves on first, and DismissLoadingDialogRunnable kind 0
            // dismisses the loading dialog 1500 ms later.
            if (adManager.isLoading && adCallback != null) {
                adCallback.onNextAction();
                new Handler().postDelayed(new DismissLoadingDialogRunnable(0, adManager, context), 1500L);
            }
            // The ad is shown whether or not isLoading was set; only the early onNextAction and
            // the delayed dismissal depend on that flag.
            this.interstitialAd.show((Activity) context);
        } else {
            Dialog dialog = adManager.loadingDialog;
            // Same guard as the kind-0 dismissal: act only on a visible dialog whose activity is
            // still alive.
            if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
                adManager.loadingDialog.dismiss();
            }
            // Error code 0 with a fixed message and domain. The callback may be null, so it is
            // checked before being notified.
            AdError adError = new AdError(0, "Show fail in background after show loading ad", "ExampleDev");
            if (adCallback != null) {
                adCallback.onAdFailedToShow(adError);
            }
        }
    }
}
