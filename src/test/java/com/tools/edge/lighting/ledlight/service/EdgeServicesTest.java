/*
 * Robolectric tests, run with native graphics so drawing yields real pixels, for the edge live
 * wallpaper, the overlay border service, the incoming call service and the video wallpaper. Each
 * test starts from a cleared preference store. Drawing is checked by reading bitmap pixels,
 * windows by listing the views held by the shadow window manager, and call handling through phone
 * state broadcasts. FrameHolder lets a wallpaper engine draw into a bitmap in place of a real
 * surface.
 */
package com.tools.edge.lighting.ledlight.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.media2.UiUtilsKt;
import app.waterdrop.settings.SpeedGradientBorderView;
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService;
import model.BorderStyle;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeServicesTest {

    @Before
    public void defaultBorder() {
        // Cleared synchronously so each service starts with the default border style.
        UiUtilsKt.prefs.preferences.edit().clear().commit();
    }

    @Test
    public void liveWallpaperDrawsTheBorderAlongTheEdge() {
        EdgeLightingService service = Robolectric.setupService(EdgeLightingService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        // Every frame the engine draws lands in frame through FrameHolder's canvas.
        SurfaceHolder holder = new FrameHolder(frame);

        engine.onCreate(holder);
        // After a surface change to the bitmap's 200 by 400 size, the frame is expected to hold
        // the drawn border.
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 200, 400);

        // The default border is 12 px wide, 3 px in from the edge; nothing is drawn inside it.
        assertNotEquals(Color.BLACK, frame.getPixel(100, 3));
        // Bitmaps start transparent, so black at the centre pixel shows that the engine painted
        // the background there.
        assertEquals(Color.BLACK, frame.getPixel(100, 200));
        engine.onDestroy();
    }

    @Test
    public void overlayAttachesTheBorderOverOtherApps() {
        // Granted so the service may add its overlay window.
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<OverlayEdgeService> controller = Robolectric.buildService(OverlayEdgeService.class).create();
        List<View> windows = windows(controller.get());

        assertTrue(OverlayEdgeService.isRunning);
        // The border view is the last window added.
        assertTrue(windows.get(windows.size() - 1) instanceof SpeedGradientBorderView);

        controller.destroy();
        assertFalse(OverlayEdgeService.isRunning);
        // Destroying the service removes the border window and clears the running flag.
        assertTrue(windows(controller.get()).isEmpty());
    }

    @Test
    public void thinnerBorderStillTouchesTheScreenEdge() {
        ShadowSettings.setCanDrawOverlays(true);
        BorderStyle wide = new BorderStyle();
        wide.borderWidth = 40;
        // A 40 px border is saved under MY_ITEMS as Gson JSON so the service starts wide, and the
        // broadcast below then narrows it.
        UiUtilsKt.prefs.preferences.edit().putString("MY_ITEMS", new Gson().toJson(wide)).commit();
        ServiceController<OverlayEdgeService> controller = Robolectric.buildService(OverlayEdgeService.class).create();
        BorderStyle thin = new BorderStyle();
        thin.borderWidth = 3;

        // The update reaches the service as a local broadcast carrying the new style as an extra,
        // and the idle delivers it.
        LocalBroadcastManager.getInstance(controller.get())
                .sendBroadcast(new Intent("INTENT_ACTION_UPDATE_ITEM_EDGE").putExtra("INTENT_ITEM_EDGE", thin));
        shadowOf(Looper.getMainLooper()).idle();
        View border = controller.get().overlay.getBorderView();
        // Laying the view out at 200 by 400 gives it a size to draw into the bitmap.
        border.layout(0, 0, 200, 400);
        Bitmap frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        border.draw(new Canvas(frame));

        // The 3 px stroke reaches the top edge and no further in.
        assertNotEquals(0, Color.alpha(frame.getPixel(100, 0)));
        // Alpha is read rather than colour because the bitmap starts fully transparent, so any
        // drawn pixel has nonzero alpha.
        assertEquals(0, Color.alpha(frame.getPixel(100, 5)));
        controller.destroy();
    }

    @Test
    public void incomingCallShowsTheBorderWhileRinging() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<ComingCallEdgeService> controller = Robolectric.buildService(ComingCallEdgeService.class).create();
        ComingCallEdgeService service = controller.get();
        // No window is shown before a call.
        assertTrue(windows(service).isEmpty());

        // Ringing adds the border window and going off hook removes it again.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(windows(service).get(0) instanceof SpeedGradientBorderView);

        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertTrue(windows(service).isEmpty());
        controller.destroy();
    }

    @Test
    public void videoWallpaperStartsTheSavedVideoOnceItIsReady() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sea.mp4");
        assertTrue(video.createNewFile());
        // Registers the file as 1000 ms of media with a 50 ms preparation delay, so the player is
        // prepared only after the looper advances.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 50));
        // The service reads the video path from this store entry.
        UiUtilsKt.prefs.preferences.edit().putString(VideoWallpaperService.PATH_VIDEO_SHARE_PREFERENCE, video.getPath()).commit();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The shadow of every player created is collected so the test can inspect the first one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // A start before the video is prepared fails the test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(shadow);
        });
        WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
        // Setting the platform Engine's mReportedVisible makes isVisible report true without a
        // real window.
        ReflectionHelpers.setField(engine, "mReportedVisible", true);

        engine.onSurfaceCreated(new FrameHolder(Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888)));
        engine.onVisibilityChanged(true);
        // 50 ms matches the preparation delay, so prepare completes within this idle and the start
        // that follows it is allowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertEquals(DataSource.toDataSource(video.getPath()), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    /**
     * Sends a system phone state broadcast with the given state and drains the main looper so the
     * service's receiver has run before returning.
     */
    private static void phoneState(String state) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists the views currently added through the context's window manager, read from
     * Robolectric's shadow of it.
     */
    private static List<View> windows(Context service) {
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /** A surface whose frames are drawn into a bitmap. */
    private static final class FrameHolder implements SurfaceHolder {
        /**
         * Every lockCanvas call wraps this bitmap, so all frames accumulate in it.
         */
        private final Bitmap frame;

        FrameHolder(Bitmap frame) {
            this.frame = frame;
        }

        @Override public Canvas lockCanvas() { return new Canvas(frame); }
        @Override public Canvas lockCanvas(Rect dirty) { return new Canvas(frame); }
        /**
         * Posting does nothing, because the drawing is already in the bitmap.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Surface getSurface() { return null; }
        /**
         * Reports the bitmap's bounds as the surface size.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, frame.getWidth(), frame.getHeight()); }
    }
}
