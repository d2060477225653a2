/*
 * Drives the onboarding screen under Robolectric: the activity is built through setup, the main
 * looper is drained so posted work has run, then the bound title or subtitle text is clicked and
 * the next started activity is read from the application shadow. One test pages forward through
 * all four pages and expects a first run to finish into hobby selection. The other writes the
 * "is_start_main" preference before the screen is built and expects skip to lead to the permission
 * screen, since no permission has been granted.
 */
package com.tools.edge.lighting.ledlight.ui.component.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import app.databinding.WallpaperPagerBase;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity;
import com.tools.edge.lighting.ledlight.ui.component.select_hobby.SelectHobbyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the create, start and resume steps, and the idle that follows runs whatever the
     * activity posted to the main looper, which the shimmer check relies on.
     */
    private OnBoardingActivity open() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void nextThroughTheFourPagesOpensSelectHobbyOnFirstRun() {
        OnBoardingActivity activity = open();
        WallpaperPagerBase binding = activity.getBinding();
        assertEquals(4, activity.getAdapter().getItemCount());
        // The preloads got no fill and no ad is held: the shimmer is gone.
        assertEquals(View.GONE, binding.shimmerBinding.shimmerNativeLarge.getVisibility());

        // Each title click advances one page, so after clicks 1, 2 and 3 the current page equals
        // the loop counter, ending on index 3, the last of four.
        for (int page = 1; page <= 3; page++) {
            binding.titleText.performClick();
            assertEquals(page, activity.getCurrentPage());
        }
        assertEquals(activity.getString(R.string.get_started), binding.titleText.getText().toString());
        // Back on the first page, the last page's dot is no longer selected.
        binding.pager.setCurrentItem(0, false);
        assertEquals(R.drawable.ic_view_un_select, shadowOf(binding.moreIcon.getDrawable()).getCreatedFromResId());
        // The pager is put back on the last page so the next click acts on it, as it would after
        // the loop.
        binding.pager.setCurrentItem(3, false);

        // On the last page the same title view, now reading get_started, leaves onboarding instead
        // of paging.
        binding.titleText.performClick();

        assertEquals(SelectHobbyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipAfterTheFirstRunGoesToPermissionWhileNotGranted() {
        // commit() writes synchronously, so the activity created on the next line already sees the
        // flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_start_main", true).commit();

        open().getBinding().subtitleText.performClick();

        assertEquals(PermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
