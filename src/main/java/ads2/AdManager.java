/*
 * Loads AdMob interstitial and native ads through one lazily created shared AdManager. The manager
 * also holds state that its listener classes read back, such as placementId, context,
 * isAppOpenOnClick and the current rewardedAd. An interstitial load first reads a per-unit count
 * from the setting_admob.pref preferences and stops once that count reaches maxShowCount.
 * Otherwise the result goes to InterstitialLoadListener, which forwards it to the caller's
 * AdCallback and attaches InterstitialPaidListener for revenue logging. A native load goes through
 * an AdLoader whose listener forwards failures, clicks and impressions to the callback and logs
 * clicks with AdTracker.
 */
package ads2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import callback.AdCallback;
import ads.AdConfig;
import tracking.AdTracker;

import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdManager {
    public AdManager() {
    }
    public static AdManager instance;
    public String placementId;
    public Context context;
    public final int maxRetries = 3;
    public int retryCount = 0;
    public final int maxShowCount = 100;
    public Dialog loadingDialog;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public String rewardedAdUnitId;
    public boolean isAppOpenOnClick = false;

    /**
     * Creates the instance on the first call and returns that same object afterwards. The empty
     * constructor leaves context and placementId null until a caller assigns them.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
    public boolean isLoading = false;

    public final void loadInterstitial(Context context, String adUnitId, AdCallback callback) {

        AdConfig.getInstance();
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE);

        // The count is keyed by the ad unit id itself and is 0 when the unit has no entry. This
        // method only reads the count and never writes it.
        int showTime = sharedPreferences.getInt(adUnitId, 0);

        // At the cap, callers get onAdLoaded(null) rather than a failure, so that
        // handler must accept null. For example, a stored count of 100 stops loading.
        if (showTime >= maxShowCount) {
            callback.onAdLoaded((InterstitialAd) null);
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener keeps this manager so that the paid-event listener it attaches can later
        // read placementId.
        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadListener(this, context, callback));
    }

    public final void loadNativeAd(Context context, String adUnitId, AdCallback callback) {

        AdConfig.getInstance();
        // Video inside native ads starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // NativeAdLoadListener receives the loaded ad. The AdListener below handles only failure,
        // click and impression.
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAdLoadListener(this, callback, context, adUnitId))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Unlike the click and impression handlers, this forwards without a null
                        // check, so loadNativeAd needs a non-null callback whenever a load can
                        // fail.
                        callback.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // When isAppOpenOnClick is on, k on AppOpenManager.f() is set to true
                        // before the caller is notified.
                        if (isAppOpenOnClick) {
                            AppOpenManager.f().k = true;
                        }
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                        // Clicks are logged against the unit id that was passed to loadNativeAd.
                        AdTracker.logAdClick(context, adUnitId);


                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        if (callback != null) {
                            callback.onAdImpression();
                        }
                    }
                }).withNativeAdOptions(adOptions)
                .build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);

    }

    // Interstitial load callback; keeps the manager so paid events can be tracked against it.
    public static final class InterstitialLoadListener extends InterstitialAdLoadCallback {
        public final AdManager adManager;
        private final Context context;
        private final AdCallback callback;

        InterstitialLoadListener(AdManager adManager, Context context, AdCallback callback) {
            this.adManager = adManager;
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // The failure is logged under the AdKit tag even when no callback was given.
            Log.i("AdKit", loadAdError.getMessage());
            if (callback != null) {
                callback.onAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            if (callback != null) {
                callback.onAdLoaded(interstitialAd);
            }
            // The paid listener is attached after the caller has been notified. It logs revenue by
            // unit id and mediation adapter.
            interstitialAd.setOnPaidEventListener(new InterstitialPaidListener(this, context, interstitialAd));
        }
    }

}
