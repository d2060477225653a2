/*
 * Sets up process-wide state at startup: it stores the application and the screen size in
 * companion fields, builds one ad configuration, and passes it to the native ad loader, the Adjust
 * SDK, the Google Mobile Ads SDK, the ad manager and the crash reporter. The order of steps
 * matters because later steps read what earlier ones wrote. The Adjust block reads the application
 * back through the loader's config, and the ad manager takes its placement id and test devices
 * from the same config. Finally, six activity classes are passed to
 * AppOpenManager.disableForActivity.
 */
package com.tools.edge.lighting.ledlight.app

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.LifecycleObserver
import session.SessionFailureListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.jp.admob.AppOpenManager
import com.facebook.common.FacebookSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity
import com.tools.edge.lighting.ledlight.ui.component.permision.PermissionActivity
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity
import app.injection.HiltBaseApplication
import crash.CrashReporter
import app.ads.AttributionChangedListener
import app.ads.EventSuccessListener
import app.ads.NativeAdLoader
import ads2.AdManager
import ads2.InitializationStatusLogger
import tracking.EventFailureListener
import session.SessionSuccessListener
import adconfig.AdjustSettings
import adconfig.GamAdConfig

class GlobalApp : HiltBaseApplication(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Both values are read once from the display metrics at launch, so they reflect the
        // orientation the app started in.
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels
        // This config is built before anything else because every later step reads from it; the
        // tokens come from string resources.
        adConfig = GamAdConfig(this, 0)
        adConfig.adjustSettings = AdjustSettings(resources.getString(R.string.adjust_token))
        adConfig.facebookClientToken = resources.getString(R.string.facebook_client_token)
        adConfig.placementId = "klqbgj"
        adConfig.timeout = 45

        val nativeAdLoader = NativeAdLoader.getInstance()

        val gamAdConfig = adConfig ?: throw RuntimeException("Cant not set GamAdConfig null")
        nativeAdLoader.config = gamAdConfig

        val adjustSettings = adConfig.adjustSettings

        // Adjust is wired only when settings exist and are enabled; otherwise the Facebook flag,
        // the Adjust setup and the lifecycle callback registration are all skipped.
        if (adjustSettings != null && adjustSettings.enabled) {
            FacebookSettings.sdkEnabled = true
            // The config's sandbox flag chooses between the Adjust sandbox and production
            // environments.
            val environment =
                if (adConfig.sandbox) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(
                nativeAdLoader.config.application, adjustSettings.token, environment
            )
            config.setLogLevel(LogLevel.VERBOSE)
            config.setPreinstallTrackingEnabled(true)
            config.setOnAttributionChangedListener(AttributionChangedListener())
            config.setOnEventTrackingSucceededListener(EventSuccessListener())
            config.setOnEventTrackingFailedListener(EventFailureListener())
            config.setOnSessionTrackingSucceededListener(SessionSuccessListener())
            config.setOnSessionTrackingFailedListener(SessionFailureListener())
            config.setSendInBackground(true)
            Adjust.onCreate(config)
            // This is the same application object that was stored in the GamAdConfig above,
            // reached through the loader's config.
            nativeAdLoader.config.application
                .registerActivityLifecycleCallbacks(NativeAdLoader.LifecycleCallbacks())
        }

        val adManager = AdManager.getInstance()

        val testPlacementId = adConfig.placementId

        val testDeviceIds = adConfig.testDeviceIds

        // From Android P, WebView data directories cannot be shared between processes, so a
        // secondary process (whose name differs from the package name) gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        MobileAds.initialize(this, InitializationStatusLogger())


        // Test device ids only affect ad requests made after this configuration is set.
        val requestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(
            testDeviceIds
        ).build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        adManager.placementId = testPlacementId
        adManager.context = this

        CrashReporter.facebookToken = adConfig.facebookClientToken
        CrashReporter.start(this)

        AdManager.getInstance().isAppOpenOnClick = true
        AdManager.getInstance().isLoading = true
        AppOpenManager.getInstance().disableForActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(LanguageActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(OnBoardingActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(PermissionActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(MainActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(PreviewActivity::class.java)
    }

    companion object {
        /**
         * Lint flags a static Context reference, but this one is the Application itself. It is
         * assigned first in onCreate, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: GlobalApp
        var screenWidth = 0
        var screenHeight = 0
    }
}
