/*
 * Walks the first-run language choice. LanguageActivity is opened as if from the splash screen, a
 * row is picked and Done is tapped. The test then checks the code saved in default shared
 * preferences, that onboarding starts next, and that onboarding's resources use the chosen locale.
 */
package com.tools.edge.lighting.ledlight.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageDoneTest {

    @Test
    public void doneSavesTheChosenCodeAndOnboardingRunsInIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Opened as Splash opens it, on the first run.
        Intent fromSplash = new Intent(app, LanguageActivity.class).putExtra("key_tracking_screen_from", "SplashActivity");
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, fromSplash).setup().get();
        // Drains the main looper so the language list is bound before a row is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // French, the fourth row.
        activity.getBinding().recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.getBinding().ivDone.performClick();

        // The code is saved under key_language in the default shared preferences.
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app).getString("key_language", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed to build the onboarding activity.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        assertEquals("fr", onboarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
