package com.tools.edge.lighting.ledlight.ui.component.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
    public void doneSavesTheChosenCodeAndOpensOnboarding() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Hindi, the second row.
        activity.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.getBinding().ivDone.performClick();

        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(app).getString("key_language", null));
        assertEquals(OnBoardingActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
