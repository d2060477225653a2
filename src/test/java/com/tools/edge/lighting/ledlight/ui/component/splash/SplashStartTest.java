package com.tools.edge.lighting.ledlight.ui.component.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;
import app.ads.NativeAdLoader;
import com.tools.edge.lighting.ledlight.app.GlobalApp;
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private final GlobalApp app = (GlobalApp) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Starts the launcher intent as Android would and returns the screen it goes on to. */
    private Intent launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("Splash went nowhere", next);
        return next;
    }

    @Test
    public void launcherStartsGlobalAppAndEndsInLanguage() {
        assertSame(app, GlobalApp.instance);
        assertTrue(GlobalApp.Companion.getScreenWidth() > 0 && GlobalApp.Companion.getScreenHeight() > 0);
        assertSame(app.adConfig, NativeAdLoader.getInstance().config);
        setOnline(false);

        Intent next = launch();

        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashActivity", next.getStringExtra("key_tracking_screen_from"));
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        assertEquals(10, language.getAdapter().getItemCount());
        assertFalse(prefs.getBoolean("IS_SHOW_RATED", true));
    }

    @Test
    public void withOpenSplashOnTheNoFillAppOpenAdStillEndsInLanguage() {
        Intent next = launch();

        assertTrue(ads.AdConfig.INSTANCE.getRemoteConfig().getBoolean("open_splash"));
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Online, the consent platform answers that no form is needed, which is remembered.
        assertTrue(prefs.getBoolean("key_is_user_global", false));
    }

    @Test
    public void consentOutcomesSaveTheirFlags() {
        setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.onConsentResult(false);
        assertFalse(prefs.getBoolean("key_confirm_consent", false));
        splash.onConsentResult(true);
        assertTrue(prefs.getBoolean("key_confirm_consent", false));
        splash.onNotUsingConsentDisplay();
        assertTrue(prefs.getBoolean("key_is_user_global", false));
    }
}
