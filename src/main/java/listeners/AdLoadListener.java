/*
 * Overrides two AdCallback hooks so the end of the splash's ad, shown or not, becomes the move to
 * the language screen.
 */
package listeners;

import com.google.android.gms.ads.AdError;
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity;

import callback.AdCallback;

/**
 * The splash screen's listener for its app-open ad. Whatever the ad does, the splash goes on to the
 * language screen once, from onNextAction; a failed load may report a null error.
 */
public class AdLoadListener extends AdCallback {
    public final SplashActivity activity;

    public AdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextAction() {
        activity.goToLanguage();
    }

    /** A failed show is the end of the ad too, and nothing else moves the splash on then. */
    @Override
    public void onAdFailedToShow(AdError adError) {
        // Routed through onNextAction, so an override of that method covers this case as well.
        onNextAction();
    }
}
