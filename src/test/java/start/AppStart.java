/*
 * Drives one JUnit test as a loop that ends after 30 quiet idles. Each pass builds any activity
 * the app asked to start, advances the main looper with idle, and polls for the next started
 * activity. The quiet counter, the last built activity and the screen number are shared across
 * passes. A new screen or a tap resets the counter. Taps are spent only after a settled spell, and
 * each one is resolved through allow, a resource id lookup or clickableWithText. After each new
 * screen or tap, save renders the current decor view to a numbered PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import api.ServerHosts;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import server.WallpaperServer;

/**
 * Starts the app as Android would, under Robolectric: the manifest's launcher intent, its
 * Application, and the main looper run while the app goes on by itself. Prints each activity it
 * reaches and saves a PNG of each screen under target/screens. -Dtaps=a,b taps those views (by
 * id, else by the text they show; "allow" answers a permission prompt), in order, whenever the app stands still. The local wallpaper server stands in for the app's
 * hosts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's placeholder hosts point at the local wallpaper server on this machine.
        System.setProperty(ServerHosts.PROPERTY, WallpaperServer.start());
        // Reports the live-wallpaper feature as present, so code that asks the package manager for
        // it sees a device that has it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true);
        ArrayDeque<String> taps = new ArrayDeque<>();
        // Splitting an unset property gives a single empty string, which the blank check drops, so
        // by default the queue is empty and no taps run.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isBlank()) taps.add(tap.trim());
        }
        // Null when the package declares no launcher activity. The loop then only idles until it
        // goes quiet.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        int screen = 0;
        // Each idle runs 0.5 s of the app's clock; 15 s without a new screen or tap ends the run.
        for (int quiet = 0; quiet < 30; ) {
            // An intent without a component names no class that could be built, so it is printed
            // by its action and dropped.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("System screen " + intent.getAction());
                intent = null;
            }
            if (intent != null) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup drives the new activity through create, start and resume with this intent,
                // so getIntent inside it returns the intent the app started.
                activity = Robolectric.buildActivity(type, intent).setup().get();
                System.out.println("Reached " + type.getSimpleName());
                // Idling first lets posted layout work run. Without it the decor may still have
                // width 0, and save would skip the screen.
                idle();
                save(activity, ++screen);
                intent = null;
                quiet = 0;
            }
            idle();
            quiet++;
            // Takes and removes the next activity start the app recorded, if any. It is built on
            // the next pass.
            intent = shadowOf(app).getNextStartedActivity();
            // quiet >= 4 means at least 2 s of app clock have passed without a new activity, so a
            // tap lands on a screen that has settled.
            if (intent == null && quiet >= 4 && !taps.isEmpty()) {
                String tap = taps.poll();
                if (tap.equals("allow")) {
                    allow(activity);
                    quiet = 0;
                    continue;
                }
                // A name that is one of the app's view ids wins. getIdentifier gives 0 for
                // anything else, which falls back to a search by shown text.
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                View view = id == 0 ? clickableWithText(activity.getWindow().getDecorView(), tap) : activity.findViewById(id);
                System.out.println(view == null ? "No view " + tap : "Tap " + tap);
                if (view != null) {
                    view.performClick();
                    idle();
                    save(activity, ++screen);
                }
                // quiet is reset even when no view was found, which gives the app a full 15 s
                // before the run ends.
                quiet = 0;
            }
        }
    }

    /** Answers the screen's last permission prompt as a person tapping Allow would. */
    private static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            System.out.println("No permission prompt");
            return;
        }
        System.out.println("Allow " + Arrays.toString(request.requestedPermissions));
        // The grant comes before the callback, so checks made from onRequestPermissionsResult
        // already see the permissions as held.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The clickable view that shows this text, or holds the view that shows it. */
    private static View clickableWithText(View view, String text) {
        // Matches only the whole shown text. It then climbs to the nearest clickable ancestor, or
        // stops at the topmost View if none is clickable.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        // The search is depth-first in child order, so the first match in layout order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs every task that falls due in that
        // span, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void save(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor that has not been laid out has width 0, and createBitmap rejects a zero size.
        // The screen number is still used up, so file numbers can have gaps.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Screen 3 of an activity class X, for example, is written to target/screens/3-X.png.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
