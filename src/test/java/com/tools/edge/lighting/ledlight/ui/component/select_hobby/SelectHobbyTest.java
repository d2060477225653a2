/*
 * Walks the hobby selection screen from list rows to the go button. After the activity is built
 * and the looper idled, the shimmer placeholder is expected hidden. A row click is expected to
 * toggle its model's selected flag on and off. The go button leads to the permission screen while
 * the three listed permissions are missing, and straight to the main screen once they are granted
 * in the application shadow.
 */
package com.tools.edge.lighting.ledlight.ui.component.select_hobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectHobbyTest {

    @Test
    public void rowsToggleAndGoOpensPermissionThenMainOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        SelectHobbyActivity activity = Robolectric.buildActivity(SelectHobbyActivity.class).setup().get();
        // The idle runs work the activity posted during creation; the shimmer check reads its
        // state afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.getBinding().shimmerLayout.shimmerNativeLarge.getVisibility());

        // findViewHolderForAdapterPosition returns null before layout, and setup() has already
        // laid the list out, so the holder for row 0 exists.
        View row = activity.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        assertTrue(activity.getAdapter().getDataList().get(0).getSelected());
        // A second click on the same row clears the flag set by the first.
        row.performClick();
        assertFalse(activity.getAdapter().getDataList().get(0).getSelected());

        activity.getBinding().goButton.performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The test grants all three permissions together and expects the same button to go on to
        // the main screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        activity.getBinding().goButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
