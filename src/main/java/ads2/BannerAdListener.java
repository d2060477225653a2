/*
 * Listens to an AdMob banner AdView and keeps a shimmer placeholder and the ad container in step
 * with the load result. Each event is forwarded to an optional AdCallback. Clicks are logged with
 * AdTracker using the owning AdManager's context. A successful load attaches BannerPaidListener
 * for revenue events.
 */
package ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ads.DefaultAdCallback;
import callback.AdCallback;
import tracking.AdTracker;

import com.ads.jp.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Drives the banner slot. shimmerLayout.stopShimmer() runs on either outcome, then the container is shown on
 * success, or hidden along with the shimmer on failure.
 */
public final class BannerAdListener extends AdListener {
    public final AdManager adManager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout adContainer;
    public final AdCallback callback;
    public final AdView adView;
    public final String adUnitId;

    public BannerAdListener(AdManager owner, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, DefaultAdCallback defaultAdCallback, AdView adView) {
        this.adManager = owner;
        this.shimmerLayout = shimmerFrameLayout;
        this.adContainer = frameLayout;
        this.callback = defaultAdCallback;
        this.adView = adView;
        // Clicks are always logged under this fixed unit id, not one read from the AdView.
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";

    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        // Matches the native and rewarded click paths: k on AppOpenManager.f() is set only when
        // the manager's isAppOpenOnClick is on.
        if (adManager.isAppOpenOnClick) {
            AppOpenManager.f().k = true;
        }

        String adUnitId = this.adUnitId;
        // Logs with the AdManager's shared context rather than with the banner's own view.
        AdTracker.logAdClick(adManager.context, adUnitId);

        if (this.callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        shimmerLayout.stopShimmer();
        // Both views are hidden on failure so no empty slot stays on screen.
        adContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);

        if (this.callback != null) {
            this.callback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void onAdLoaded() {
        AdView adView = this.adView;
        // Logs which mediation adapter served the banner.
        Log.d("AdKit", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The paid listener is attached only after a successful load.
        adView.setOnPaidEventListener(new BannerPaidListener(this, adView));
        if (callback != null) {
            callback.onAdLoaded();
        }
    }
}
