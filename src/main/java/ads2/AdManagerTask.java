package ads2;

import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity;

/**
 * Keeps only the manager. The activity and click-listener arguments are not stored.
 */
public final class AdManagerTask implements Runnable {
     public final AdManager adManager;

    public AdManagerTask(AdManager adManager, androidx.appcompat.app.c_2 activity, SplashActivity.AdClickListener mInterstitialAdClick) {
        this.adManager = adManager;
    }

    @Override
    public final void run() {
    }
}
