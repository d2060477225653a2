/*
 * Checks that tapping a screen shape in EdgeLightingSettings stores the shape's index under
 * POSITION_VIEW_SCREEN_BORDER in the app preference store. The panel is built directly on the
 * application context with false as its second argument.
 */
package app.waterdrop.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media2.UiUtilsKt;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingSettingsTest {

    @Test
    public void shapeTapSavesTheBorderPosition() {
        EdgeLightingSettings notchPanel = new EdgeLightingSettings(RuntimeEnvironment.getApplication(), false);

        // The list is in position order: full, water drop, hole, notch, water drop U.
        notchPanel.viewScreenShapesList.get(2).performClick();

        // 0 is the default passed to getInt, so reading 2 proves the tap wrote the hole shape's
        // index.
        assertEquals(2, UiUtilsKt.prefs.getInt(0, "POSITION_VIEW_SCREEN_BORDER"));
    }
}
