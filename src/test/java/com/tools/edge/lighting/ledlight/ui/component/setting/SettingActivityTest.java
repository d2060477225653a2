/*
 * Checks each row of the settings screen and the round trip through language selection. Share and
 * feedback are started as chooser intents, and the chosen helper asserts the chooser action and
 * unwraps the inner intent. Language opens the language screen, rate shows the rate dialog and
 * back finishes the activity. In the second test the language screen is built from the very intent
 * settings started. After a row is picked and done is tapped, a fresh settings activity built from
 * the returned intent must carry the Spanish locale.
 */
package com.tools.edge.lighting.ledlight.ui.component.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;
import dialog.RateAppDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyRowDoesItsJob() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.binding.llShare.performClick();
        Intent share = chosen(shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text has to end with "id=" plus the package name, so it points at this app's
        // own listing.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        activity.binding.llFeedback.performClick();
        Intent feedback = chosen(shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());

        activity.binding.llLanguage.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.binding.llRate.performClick();
        // getLatestDialog returns the most recent dialog created anywhere in the test, which is
        // why the type is checked as well as showing.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateAppDialog && rate.isShowing());

        activity.binding.imvBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageDoneComesBackToSettingsInTheChosenLanguage() {
        // Only the intent this click starts is used; the first settings activity is not kept.
        Robolectric.buildActivity(SettingActivity.class).setup().get().binding.llLanguage.performClick();
        LanguageActivity language =
                Robolectric.buildActivity(LanguageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // Spanish, the third row.
        language.getBinding().recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        language.getBinding().ivDone.performClick();

        // Settings again, clearing the old one and the language screen above the one Main below.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), back.getComponent().getClassName());
        // Masking the flags isolates CLEAR_TOP, so other flags the language screen may add do not
        // fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Null here means done started exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Building settings from that intent checks that the chosen locale applies when the screen
        // is created, not only on the language screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, back).setup().get();
        assertEquals("es", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * The unwrapped intent is the one under EXTRA_INTENT; the chooser itself only wraps it.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
