/*
 * Adapts interstitial load results for a caller. A loaded ad is stored in the shared holder before
 * the wrapped callback is told, and load and show failures are logged and then forwarded
 * unchanged.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adholder.InterstitialHolder;

public final class InterstitialAdCallback extends callback.AdCallback {
    public final InterstitialHolder holder;
    public final callback.AdCallback callback;

    public InterstitialAdCallback(InterstitialHolder holder, callback.AdCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(@Nullable InterstitialAd interstitialAd) {
        // The ad is stored first, so the callback that receives the holder already sees the new
        // ad, or null if none was passed.
        holder.setAd(interstitialAd);
        callback.onInterstitialLoaded(holder);
    }

    @Override
    public final void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        Log.d("JPAd", "Admob onAdFailedToLoad");
        callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdFailedToShow(@Nullable AdError adError) {
        Log.d("JPAd", "Admob onAdFailedToShow");
        callback.onAdFailedToShow(adError);
    }
}
