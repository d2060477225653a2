package com.tools.edge.lighting.ledlight.ui.component.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media2.UiUtilsKt;
import seekbar.HorizontalSeekbar;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingActivityTest {

    @Test
    public void doneSavesTheEditedBorder() {
        EdgeLightingActivity editor = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        HorizontalSeekbar speed = editor.viewMainSetting.getViewEditSpeed().getHorizontalSeekbar();
        long now = SystemClock.uptimeMillis();
        speed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, speed.getWidth() - 1f, 5, 0));
        speed.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, speed.getWidth() - 1f, 5, 0));
        assertEquals(100, speed.getPosition());

        editor.viewMainSetting.getImgDone().performClick();

        assertEquals(10, UiUtilsKt.prefs.getItems().speed);
        assertTrue(editor.isFinishing());
    }
}
