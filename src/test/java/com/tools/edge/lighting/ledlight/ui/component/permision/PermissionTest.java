/*
 * Exercises the permission screen by clicking its continue button and then feeding the recorded
 * runtime request back into onRequestPermissionsResult by hand, because Robolectric records the
 * request but never answers it. The activity is a field built once per test instance, so any count
 * of denials it keeps carries over between calls within one test. A grant leads on to the main
 * screen and finishes the activity. Three denials in a row leave the deny dialog unshown, while
 * the fourth shows it.
 */
package com.tools.edge.lighting.ledlight.ui.component.permision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import com.tools.edge.lighting.ledlight.R;
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;
import dialog.DenyPermissionDialog;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PermissionActivity activity =
            Robolectric.buildActivity(PermissionActivity.class).setup().get();

    /** Continue, then the system prompt answers every asked permission with the given result. */
    private void continueAndAnswer(int result) {
        activity.findViewById(R.id.btn_continue).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Results are paired with the requested permissions by index, so the array has the same
        // length and holds the same answer for each.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // On a grant the permissions are also recorded in the application shadow, so any
        // permission check the app makes agrees with the results passed in.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void grantInTheSystemPromptGoesOnToMain() {
        continueAndAnswer(PackageManager.PERMISSION_GRANTED);

        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFourthDenialShowsTheDenyDialog() {
        // The check after three denials only requires that the latest dialog, if there is one, is
        // not the deny dialog.
        for (int i = 0; i < 3; i++) continueAndAnswer(PackageManager.PERMISSION_DENIED);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DenyPermissionDialog);

        continueAndAnswer(PackageManager.PERMISSION_DENIED);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DenyPermissionDialog && dialog.isShowing());
    }
}
