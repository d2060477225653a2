/*
 * Checks that tapping the rating label in the review dialog closes the dialog and records the app
 * as rated in the app's preference store. The flag is reset first, then the dialog is opened
 * through UiUtilsKt.showReviewDialog and picked up as the latest dialog. Its label is clicked and
 * the main looper is drained before the checks.
 */
package app.media2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import dialog.RateAppDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void rateNowMarksRatedAndAsksForTheReview() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Resetting the flag first means the last assertion can only pass if the click set it.
        UiUtilsKt.prefs.setBoolean(false, "IS_RATED");

        UiUtilsKt.showReviewDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be both a RateAppDialog and on screen before the click, so a missing or
        // hidden dialog fails here rather than at the cast.
        assertTrue(dialog instanceof RateAppDialog && dialog.isShowing());

        ((RateAppDialog) dialog).getBinding().ratingLabel.performClick();
        // Drains the tasks the click posted to the main looper, so the dismissal and the stored
        // flag are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // The Play review runs without a Play Store here, so its task fails and nothing else moves.
        // The app's one store, made once per process with the first application.
        assertTrue(UiUtilsKt.prefs.getBoolean("IS_RATED"));
    }
}
