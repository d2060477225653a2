/*
 * Wraps a caller's interstitial callback so that each time the ad is shown or fails to show, a
 * fresh ad for the same unit id is requested and stored in the shared holder. Dismiss, open and
 * close events pass straight through. The constructor sets the retry flag to true, so the reload
 * path is the one taken. The holder is shared with whoever created this callback, so those callers
 * see each replacement.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads2.AdManager;

import adholder.InterstitialHolder;

public final class InterstitialRetryCallback extends callback.AdCallback {
    public final callback.AdCallback callback;
    public final boolean retryEnabled;
    public final Context context;
    public final InterstitialHolder adHolder;

    public InterstitialRetryCallback(callback.AdCallback callback, FragmentActivity context, InterstitialHolder holder) {
        this.callback = callback;
        this.retryEnabled = true;
        this.context = context;
        this.adHolder = holder;
    }

    @Override
    public final void onAdDismissed() {
        callback.onAdDismissed();
    }

    @Override
    public final void onAdShown() {
        callback.onAdShown();
        if (retryEnabled) {
            // The unit id is read from the ad that is still in the holder, so the holder must hold
            // an ad when this runs; the reloaded ad then overwrites it. If the load fails, the
            // holder is cleared so that the ad already shown is not offered again.
            AdManager.getInstance().loadInterstitial(context, adHolder.ad.getAdUnitId(), new callback.AdCallback() {
                @Override
                public final void onAdLoaded(@Nullable InterstitialAd interstitialAd) {
                    adHolder.setAd(interstitialAd);
                    callback.onAdLoaded(adHolder.ad);
                }

                @Override
                public final void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    adHolder.setAd(null);
                    callback.onAdFailedToLoad(loadAdError);
                }

                @Override
                public final void onAdFailedToShow(@Nullable AdError adError) {
                    callback.onAdFailedToShow(adError);
                }
            });
        } else {
            adHolder.setAd(null);
        }
    }

    @Override
    public final void onAdFailedToShow(@Nullable AdError adError) {
        callback.onAdFailedToShow(adError);
        if (retryEnabled) {
            // This reload matches the one after a show, except that a load failure leaves the
            // previous ad in the holder instead of clearing it.
            AdManager.getInstance().loadInterstitial(context, adHolder.ad.getAdUnitId(), new callback.AdCallback() {
                @Override
                public final void onAdLoaded(@Nullable InterstitialAd interstitialAd) {
                    adHolder.setAd(interstitialAd);
                    callback.onAdLoaded(adHolder.ad);
                }

                @Override
                public final void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    callback.onAdFailedToLoad(loadAdError);
                }

                @Override
                public final void onAdFailedToShow(@Nullable AdError adError) {
                    callback.onAdFailedToShow(adError);
                }
            });
        } else {
            adHolder.setAd(null);
        }
    }

    @Override
    public final void onAdOpened() {
        callback.onAdOpened();
    }

    @Override
    public final void onAdClosed() {
        callback.onAdClosed();
    }
}
