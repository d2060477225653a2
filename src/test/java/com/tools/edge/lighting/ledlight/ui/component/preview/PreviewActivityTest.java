/*
 * Checks that the preview screen shows a local image file passed through its intent and that done
 * closes it. A real 40×80 PNG is written into the cache directory and its path is wrapped in a
 * PhotoModel extra, with the screen type set to IS_LIVE_WALLPAPER. The main looper is then polled
 * until the decoded bitmap reaches the image view.
 */
package com.tools.edge.lighting.ledlight.ui.component.preview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import com.tools.edge.lighting.ledlight.models.PhotoModel;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void showsTheLocalImageAndDoneCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "wallpaper.png");
        // Only a decodable PNG at that path matters here; the pixels are never checked.
        Bitmap bitmap = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, PreviewActivity.class)
                .putExtra("INTENT_ITEM_PHOTO", new PhotoModel(0, file.getPath(), false, "", null, false))
                .putExtra("TYPE_SCREEN_PREVIEW", "IS_LIVE_WALLPAPER");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        // Glide decodes on its own threads and hands the picture over on the main thread.
        Drawable shown = null;
        // The loop runs at most 100 rounds of 20 ms real sleep, about two seconds in all. Each
        // round idles the paused main looper, because a result posted from another thread is only
        // delivered when the test runs the looper.
        for (int i = 0; i < 100 && !(shown instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.binding.previewImage.getDrawable();
        }
        // The message carries the last drawable seen, so a failure shows what was displayed
        // instead.
        assertTrue("preview shows " + shown, shown instanceof BitmapDrawable);

        activity.binding.doneButton.performClick();
        // isFinishing() turns true once done has called finish, even though the activity is never
        // destroyed here.
        assertTrue(activity.isFinishing());
    }
}
