/*
 * Starts the app as a launcher would and follows the splash screen to the language screen. The
 * tests share the GlobalApp application object and its default preferences. Time is driven with
 * idleFor on the main looper, where 30 seconds of looper time run every delayed task posted in
 * that window with no real waiting, and started activities are then drained from the application
 * shadow. Ad fill is switched on only inside the ad test, whose finally block resets the flag and
 * clears the four AdHolder native slots, because they are static and would reach later tests.
 */
package com.tools.edge.lighting.ledlight.ui.component.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.AdHolder;
import ads2.AdPaidEventForwarder;
import ads2.AppOpenSplashFullScreenCallback;
import ads2.AppOpenLoadCallback;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;
import app.ads.NativeAdLoader;
import com.ads.jp.admob.AppOpenManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.StandInFill;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tools.edge.lighting.ledlight.app.GlobalApp;
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private final GlobalApp app = (GlobalApp) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Only the offline case changes anything: clearing the active network info makes the
     * connectivity manager report no connection, while true leaves the default network in place.
     */
    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Starts the launcher intent as Android would and returns the screen it goes on to. */
    private Intent launch() {
        // Resolving the launch intent through the package manager checks that the manifest makes
        // the splash the launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Intent next = shadowOf(app).getNextStartedActivity();
        // The next started activity is taken, and so removed, from the shadow's queue.
        assertNotNull("Splash went nowhere", next);
        return next;
    }

    @Test
    public void launcherStartsGlobalAppAndEndsInLanguage() {
        // Robolectric creates the manifest's application class before the test runs, so these
        // checks read what its startup left behind: the static instance, a measured screen size
        // and the ad config shared with the native loader.
        assertSame(app, GlobalApp.instance);
        assertTrue(GlobalApp.Companion.getScreenWidth() > 0 && GlobalApp.Companion.getScreenHeight() > 0);
        assertSame(app.adConfig, NativeAdLoader.getInstance().config);
        setOnline(false);

        Intent next = launch();

        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashActivity", next.getStringExtra("key_tracking_screen_from"));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        // The language list is expected to hold 10 entries.
        assertEquals(10, language.getAdapter().getItemCount());
        // The default passed is true, so false here can only come from a value written during the
        // launch.
        assertFalse(prefs.getBoolean("IS_SHOW_RATED", true));
    }

    /** How many times the splash started the language screen. */
    private int languageStarts() {
        // getNextStartedActivity removes each intent it returns, so the loop drains the whole
        // queue. A second call right after returns 0.
        int count = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(LanguageActivity.class.getName())) count++;
        }
        return count;
    }

    @Test
    public void aFilledAppOpenAdShowsOverTheSplashAndItsDismissOpensLanguageOnce() {
        // The fill flag is static, so it is reset in finally even when an assertion fails.
        StandInFill.setFillForTest(true);
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // The ad has loaded and shows in 800 ms; the splash is paused and resumed meanwhile.
            splash.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

            // The loaded splash ad is read back from the AppOpenManager singleton to check which
            // full-screen callback it was shown with.
            AppOpenAd ad = AppOpenManager.getInstance().splashAd;
            assertTrue(ad.getFullScreenContentCallback() instanceof AppOpenSplashFullScreenCallback);
            assertEquals(1, languageStarts());
            // The ad network reports what the splash ad earned.
            AppOpenLoadCallback loaded = new AppOpenLoadCallback(AppOpenManager.getInstance(), new Handler(), null, null, 0, app);
            // The paid event is fired by hand through the forwarder, and the check reads the last
            // line logged under the AdTracker tag for the splash ad unit name.
            new AdPaidEventForwarder(loaded, ad).onPaidEvent(new AdValue(1, "USD", 900));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdTracker");
            assertTrue(logs.get(logs.size() - 1).msg.contains("unit YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"));
        } finally {
            StandInFill.setFillForTest(false);
            // The splash also filled the next screens' native slots, which outlive this test.
            AdHolder.INSTANCE.setNativeAdA(null);
            AdHolder.INSTANCE.setNativeAdB(null);
            AdHolder.INSTANCE.setNativeAdE(null);
            AdHolder.INSTANCE.setNativeAdF(null);
        }
    }

    @Test
    public void aSplashResumedAfterItLeftDoesNotOpenLanguageAgain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // With the default network online, the splash has already finished after a single idle.
        assertTrue(splash.get().isFinishing());
        // Online, the consent platform answers that no form is needed, which is remembered.
        assertTrue(prefs.getBoolean("key_is_user_global", false));

        // The resumed splash asks for its interstitial, which gets no fill.
        splash.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // Still one start in total, after both the first pass and the pause, resume and 30
        // seconds.
        assertEquals(1, languageStarts());
    }

    @Test
    public void consentOutcomesSaveTheirFlags() {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // A false result leaves key_confirm_consent false; a later true result sets it.
        splash.onConsentResult(false);
        assertFalse(prefs.getBoolean("key_confirm_consent", false));
        splash.onConsentResult(true);
        assertTrue(prefs.getBoolean("key_confirm_consent", false));
    }
}
