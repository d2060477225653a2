package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFill;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads2.AdManager;
import ads2.ShowRewardedLoadCallback;
import app.media2.RewardedAdLoader;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** A rewarded ad grants its reward through RewardedAdLoader only when one was filled and shown. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    private final int[] granted = {0};
    private final int[] dismissed = {0};
    private final Ref.BooleanRef earned = new Ref.BooleanRef();

    @After
    public void noFillAgain() {
        StandInFill.setFillForTest(false);
    }

    private void loadAsTheEdgeScreenDoes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardedAdLoader loader = new RewardedAdLoader(() -> Unit.INSTANCE, activity, earned,
                () -> {
                    granted[0]++;
                    return Unit.INSTANCE;
                },
                () -> {
                    dismissed[0]++;
                    return Unit.INSTANCE;
                });
        RewardedAd.load(activity, "reward_wallpaper", new AdRequest.Builder().build(),
                new ShowRewardedLoadCallback(AdManager.getInstance(), loader, activity));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledAdGrantsReward() {
        StandInFill.setFillForTest(true);
        loadAsTheEdgeScreenDoes();
        assertTrue(earned.element);
        assertEquals(1, granted[0]);
    }

    @Test
    public void noFillGrantsNothing() {
        loadAsTheEdgeScreenDoes();
        assertFalse(earned.element);
        assertEquals(0, granted[0]);
        assertEquals(1, dismissed[0]);
    }
}
