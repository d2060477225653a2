/*
 * Click handler that takes the main activity's pager back to its first tab, showing an
 * interstitial ad first when one is loaded.
 */
package app.main;

import android.view.View;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import adholder.InterstitialHolder;

import app.ads.NativeAdLoader;

public final class TabBackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public TabBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // On the first tab the click does nothing; from any other tab, either the ad is shown with
        // a callback holding the activity or the pager is set to index 0 directly.
        if (activity.getBinding().viewPager.getCurrentItem() != 0) {
            // A loaded interstitial is shown first; otherwise go straight back to the first tab.
            InterstitialHolder holder = NativeAdLoader.interstitialHolder;
            if (holder != null && holder.ad != null) {
                NativeAdLoader.getInstance().showAd(
                        activity,
                        NativeAdLoader.interstitialHolder,
                        new MainActivity.HomeTabBackCallback(activity));
            } else {
                activity.getBinding().viewPager.setCurrentItem(0);
            }
        }
    }
}
