/*
 * Robolectric tests for two no-show paths of interstitials. In the first, a load gets no ad, and
 * showing still runs the next action once. In the second, a show runnable for a created but not
 * resumed screen starts nothing.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adholder.InterstitialHolder;
import ads2.AdManager;
import ads2.InterstitialShowRunnable;
import app.ads.InterstitialAdCallback;
import app.ads.NativeAdLoader;
import callback.AdCallback;

/** The interstitial slot gets no fill, and showing it moves the caller on at once. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialNoAdTest {

    @Test
    public void showAdWithoutAdCallsOnNextAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdManager.getInstance().loadInterstitial(activity, "inter_wallpaper",
                new InterstitialAdCallback(new InterstitialHolder(), new WallpaperInterstitialCallback()));
        // Runs the main-looper work the load posted, so its outcome is settled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdHolder.INSTANCE.getWallpaperInterstitial());

        // A one-slot array lets the anonymous callback change the counter.
        int[] nextActions = {0};
        NativeAdLoader.getInstance().showAd(activity, AdHolder.INSTANCE.getWallpaperInterstitial(), new AdCallback() {
            @Override
            public void onNextAction() {
                nextActions[0]++;
            }
        });

        // The callback ran exactly once without the looper being idled, so it ran synchronously.
        assertEquals(1, nextActions[0]);
    }

    @Test
    public void anInterstitialDueOnAPausedScreenWithNoCallbackIsDropped() {
        // Only created, never started or resumed.
        AppCompatActivity paused = Robolectric.buildActivity(AppCompatActivity.class).create().get();

        new InterstitialShowRunnable(AdManager.getInstance(), paused, null, null).run();

        // No activity was launched from the paused screen.
        assertNull(shadowOf(paused).getNextStartedActivity());
    }
}
