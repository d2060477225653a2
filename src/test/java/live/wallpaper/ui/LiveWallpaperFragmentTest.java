/*
 * Runs the live-wallpaper list fragment inside a small Hilt host activity, against a wallpaper
 * server started in-process whose address goes into a system property before each test. Each test
 * opens the tab and waits in real time, pumping the main looper, for network and Glide work to
 * land. It then checks the list against the files in the server's videos folder and the download
 * into the app's video folder. It also checks the live-wallpaper picker intent, the preview
 * started when this app's service is already the wallpaper, and the loading and network dialogs.
 * The stored video path is read back to confirm what the screen saved.
 */
package live.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.edge.lighting.ledlight.data.network.model.DataLiveWallpaper;
import com.tools.edge.lighting.ledlight.models.PhotoModel;
import com.tools.edge.lighting.ledlight.service.live_wallpaper_service.VideoWallpaperService;
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import api.ServerHosts;
import app.media2.StoragePaths;
import app.media2.UiUtilsKt;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dialog.ApplyWallpaperDialog;
import dialog.NetworkDialog;
import server.WallpaperServer;

/** The live-wallpaper tab against the local wallpaper server. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperFragmentTest {

    /** A Hilt host for the fragment, as MainActivity is. */
    public static class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
        /**
         * Hilt-injected fragments find their host's component through GeneratedComponentManager;
         * this manager builds and holds it for the host.
         */
        private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return componentManager.generatedComponent();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            // The container needs its own id for the fragment transaction; content + 1 keeps it
            // apart from the window's content id.
            container.setId(android.R.id.content + 1);
            setContentView(container);
            // commitNow attaches the fragment synchronously inside onCreate, so its views exist by
            // the time setup() returns.
            getSupportFragmentManager().beginTransaction().add(container.getId(), new LiveWallpaperFragment()).commitNow();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private File serverFolder;

    @Before
    public void setUp() throws Exception {
        // start() returns the server's address, and it is stored before any screen is built in the
        // test.
        System.setProperty(ServerHosts.PROPERTY, WallpaperServer.start());
        // The path is relative to the working directory. The files found there are what the list
        // is expected to show.
        serverFolder = new File("stubs/server/files/videos");
        // The live-wallpaper feature is declared, so a check for it on the device succeeds.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true);
    }

    @Test
    public void listLoadsFromServer() {
        RecyclerView list = openTab();
        String[] videos = serverFolder.list();
        assertEquals(videos.length, list.getAdapter().getItemCount());
        LiveWallpaperAdapter adapter = (LiveWallpaperAdapter) list.getAdapter();
        Arrays.sort(videos);
        // After sorting the names, the first item must be "videos/" plus the first name, so the
        // list is expected in name order.
        assertEquals("videos/" + videos[0], adapter.getItems().get(0).getMedia());
        // The thumbnail replaces the spinner once Glide has it from the server.
        ImageView thumbnail = list.getChildAt(0).findViewById(com.tools.edge.lighting.ledlight.R.id.imv_wallpaper);
        assertTrue("thumbnail", waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void tapDownloadsAndOpensPicker() {
        RecyclerView list = openTab();
        LiveWallpaperAdapter adapter = (LiveWallpaperAdapter) list.getAdapter();
        String media = adapter.getItems().get(0).getMedia();
        // The substring keeps the leading slash: "videos/a.mp4" gives "/a.mp4", which File joins
        // under the download folder.
        File file = new File(StoragePaths.INSTANCE.getVideoDownloadDir(app), media.substring(media.lastIndexOf('/')));
        assertFalse(file.exists());

        list.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity
        // then takes it.
        Intent picker = waitFor(() -> shadowOf(app).peekNextStartedActivity() != null) ? shadowOf(app).getNextStartedActivity() : null;

        assertNotNull(picker);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(app, VideoWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Equal byte length with the server's copy shows the download completed.
        assertEquals(new File(serverFolder, file.getName()).length(), file.length());
        assertEquals(file.getPath(), savedPath());
    }

    @Test
    public void tapOnMediaWithoutAFolderLoadsItAndEndsTheLoadingWhenTheServerHasNone() {
        RecyclerView list = openTab();
        LiveWallpaperAdapter adapter = (LiveWallpaperAdapter) list.getAdapter();
        DataLiveWallpaper first = adapter.getItems().get(0);
        String name = new File(first.getMedia()).getName();

        // The click listener is called directly with a copy whose media is only the file name,
        // without the folder.
        adapter.getOnItemClickListener().invoke(new DataLiveWallpaper(first.getId(), name, first.getName(),
                first.getPremium(), first.getSort(), first.getThumbnail()), 0);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // The server keeps its videos in a folder, so there is no such file.
        assertTrue("loading ended", waitFor(() -> !loading.isShowing()));
        // No file of that name appears, since the request found nothing to download.
        assertFalse(new File(StoragePaths.INSTANCE.getVideoDownloadDir(app), name).exists());
    }

    @Test
    public void aDownloadThatCannotBeQueuedEndsTheLoading() throws Exception {
        RecyclerView list = openTab();
        File folder = new File(StoragePaths.INSTANCE.getVideoDownloadDir(app));
        // Replacing the download folder with a plain file of the same name makes it impossible to
        // queue the download.
        assertTrue(folder.delete() && folder.createNewFile());

        list.getChildAt(0).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A single idle is enough for the failure to close the loading dialog; no real-time wait
        // is needed.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(loading.isShowing());
    }

    @Test
    public void tapWithOurWallpaperSetPreviews() throws Exception {
        // Robolectric enforces this permission on setWallpaperComponent, so it is granted first.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, VideoWallpaperService.class));
        RecyclerView list = openTab();

        list.getChildAt(0).performClick();
        assertTrue("apply dialog", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ApplyWallpaperDialog));
        ShadowDialog.getLatestDialog().findViewById(com.tools.edge.lighting.ledlight.R.id.tv_delete).performClick();
        // The idle delivers the activity start triggered by the dialog's tv_delete view.
        shadowOf(Looper.getMainLooper()).idle();

        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, PreviewActivity.class), preview.getComponent());
        assertEquals("IS_LIVE_WALLPAPER", preview.getStringExtra("TYPE_SCREEN_PREVIEW"));
        String path = ((PhotoModel) preview.getSerializableExtra("INTENT_ITEM_PHOTO")).getPath();
        // The preview must receive a path to a file that exists, and the same path must be the one
        // saved for the service.
        assertTrue(new File(path).isFile());
        assertEquals(path, savedPath());
    }

    @Test
    public void offlineTapShowsNetworkDialog() {
        RecyclerView list = openTab();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The network is cut only after the list has loaded, so only the tap meets the offline
        // state.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NetworkDialog);
        assertTrue(dialog.isShowing());
        // Null means the tap started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The path the screen saved for the service, in the app's one preference store. */
    private static String savedPath() {
        // The path is read through the shared prefs holder in UiUtilsKt, not through the default
        // preferences.
        return UiUtilsKt.prefs.preferences.getString("PATH_VIDEO_SHARE_PREFERENCE", null);
    }

    private RecyclerView openTab() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        RecyclerView list = activity.findViewById(com.tools.edge.lighting.ledlight.R.id.recycler_view_live);
        // The wait covers laid-out children as well as adapter items, because callers use
        // getChildAt(0) right after.
        assertTrue("list loaded", waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        return list;
    }

    /** Runs the main looper until the condition holds, for at most 10 s of real time. */
    private static boolean waitFor(BooleanSupplier condition) {
        // The budget is real time because the server and Glide run on their own threads. Each
        // round advances the looper by 50 ms and then sleeps 20 ms, so there are roughly 140
        // rounds before false is returned.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
