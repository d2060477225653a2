package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.edge.lighting.ledlight.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.NativeAdLoader;

/** A native slot asks the stand-in, gets no fill, and its screen shows the empty slot. */
@RunWith(RobolectricTestRunner.class)
public class NativeSlotNoFillTest {

    @After
    public void noScreenListening() {
        AdHolder.INSTANCE.setAdListener(null);
    }

    @Test
    public void noFillHidesShimmerAndLeavesSlotEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        shimmer.startShimmer();
        // The screen's part: when the slot's load ends, show what the slot holds.
        AdHolder.INSTANCE.setAdListener(new AdStateListener() {
            @Override
            public void onAdLoaded() {
                NativeAdLoader.getInstance().showAd(activity, AdHolder.INSTANCE.getInterstitialA(), container, shimmer);
            }

            @Override
            public void onAdFailed() {
                NativeAdLoader.getInstance().showAd(activity, AdHolder.INSTANCE.getInterstitialA(), container, shimmer);
            }
        });

        NativeAdLoader.getInstance().load(activity, "native_language", R.layout.layout_native_new_onboarding, new SlotACallback());
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AdHolder.INSTANCE.getInterstitialA());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
