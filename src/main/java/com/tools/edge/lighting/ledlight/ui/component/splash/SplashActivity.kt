/*
 * Runs the launch screen: it starts the ads SDK, shows the launcher icon and a gradient-painted
 * app name, starts a remote config fetch, and then either shows a consent form or starts
 * SplashNavigator. Every consent outcome except the display callback also ends by starting
 * SplashNavigator with this activity. loadAdsAndNavigate preloads up to four native ads into
 * AdHolder slots, picking unit IDs and callbacks by isSecondVariant. It then either loads an
 * app-open ad guarded by a 25 s timeout or goes straight to the language screen. Remote config
 * flags are read only after a successful fetch has set AdConfig.isFetched; otherwise they count as
 * false.
 */
package com.tools.edge.lighting.ledlight.ui.component.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import app.ads.NativeAdLoader
import ads.AdConfig
import ads.AdHolder
import ads.RemoteConfigSettings
import ads.NativeLanguage2Callback
import ads.NativeLanguageCallback
import ads.NativeLanguageClick2Callback
import ads.NativeLanguageClickCallback
import ads.NativeOnboarding2Callback
import ads.NativeOnboardingCallback
import ads.NativeOnboardingClickCallback
import ads2.AdManager
import ads2.SplashFallbackTask
import ads2.ShowInterstitialRunnable
import ads2.AppOpenLoadCallback
import ads2.TimeoutRunnable
import analytics.Analytics
import listeners.AdLoadListener
import base.BaseActivity
import ads2.InitializationStatusLogger
import base.SplashNavigator
import callback.AdCallback
import com.ads.jp.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.app.GlobalApp
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import consent.ConsentFormListener
import app.databinding.SplashBaseBinding
import app.media2.PreferenceUtils
import gdpr.ConsentHolder
import utils.AdsUtils
import utils.NetworkUtils

class SplashActivity : BaseActivity<SplashBaseBinding>(), AdConfig.ConfigCallback, ConsentFormListener {

    /**
     * Becomes true only in onConfigReady; until then onResume skips the interstitial path
     * entirely.
     */
    private var readyToShowAd = false

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setupAll() {
        // InitializationStatusLogger receives the SDK's initialization-complete callback.
        MobileAds.initialize(this@SplashActivity, InitializationStatusLogger())
        Glide.with(this@SplashActivity).load(R.mipmap.ic_launcher).into(binding.imgSplash)
        // The gradient runs horizontally across 80% of the screen width and then repeats, e.g. a
        // 1080 px wide screen gives a 864 px span.
        val textShader: Shader = LinearGradient(
            0f, 0f, GlobalApp.screenWidth * 80 / 100f, 0f,
            intArrayOf(Color.parseColor("#EA15EA"), Color.parseColor("#FFFE9A")), null,
            Shader.TileMode.REPEAT
        )
        with(binding.tvAppName) {
            paint.shader = textShader
            // Forces a redraw so the text picks up the shader just assigned to its paint.
            invalidate()
        }
        // Registers this activity so AdConfig can call onConfigReady on it.
        AdConfig.listener = this@SplashActivity
        AdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        AdConfig.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettings))
            setDefaultsAsync(AdConfig.defaults)
            // The fetch is asynchronous, so isFetched stays false until it succeeds; a failed or
            // unfinished fetch makes every remote flag read here count as false.
            fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) AdConfig.isFetched = true
            }
        }
        // The form is shown only to users who have neither accepted it nor been marked as not
        // needing it, and only when online; everyone else goes straight to SplashNavigator.
        if (
            !prefs.getBoolean("key_confirm_consent", false)
            && !prefs.getBoolean("key_is_user_global", false)
            && NetworkUtils.isOnline(this@SplashActivity)
        ) {
            Analytics.getInstance().logEvent(null, "new_load_consent_1")
            ConsentHolder.showConsentForm(this@SplashActivity)
        } else {
            SplashNavigator(this@SplashActivity).start()
        }

        // Reset to false on every splash setup, whichever consent branch was taken.
        PreferenceUtils.putPreference("IS_SHOW_RATED", false, prefs)
    }

    override fun onConsentDisplayed() {
        Analytics.getInstance().logEvent(null, "new_display_consent_1")
    }

    override fun onNotUsingConsentDisplay() {
        Analytics.getInstance().logEvent(null, "new_not_using_display_consent_1")
        // Stored so that later launches fail the setupAll check and skip the consent form.
        PreferenceUtils.putPreference("key_is_user_global", true, prefs)
        SplashNavigator(this@SplashActivity).start()
    }

    /**
     * A form error still starts SplashNavigator, so a failing form does not stop the splash from
     * moving on.
     */
    override fun onConsentError(formError: FormError) {
        Analytics.getInstance().logEvent(null, "consent_error_1")
        SplashNavigator(this@SplashActivity).start()
    }

    /**
     * Only full consent is remembered; after a refusal the consent state is reset and no flag is
     * stored, so the form can appear again on the next online launch.
     */
    override fun onConsentResult(isAllConsent: Boolean) {
        if (isAllConsent) {
            Analytics.getInstance().logEvent(null, "new_agree_consent_1")
            PreferenceUtils.putPreference("key_confirm_consent", true, prefs)
        } else {
            ConsentHolder.consentInformation?.reset()
            Analytics.getInstance().logEvent(null, "new_refuse_consent_1")
        }
        SplashNavigator(this@SplashActivity).start()
    }

    override fun onConfigReady() {
        readyToShowAd = true
    }

    override fun getContext(): Activity = this@SplashActivity

    override fun onFinish() {
        // Do nothing
    }

    override fun onStep(step: Int) {
        // Do nothing
    }

    override fun onDismiss() {
        // Do nothing
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity with this task's affinity, not just the splash screen.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        if (!readyToShowAd) return
        // A read that throws is logged and treated as false, the same as an unfetched config.
        val interSplashImage = try {
            if (AdConfig.isFetched) {
                AdConfig.remoteConfig.getBoolean("inter_splash_image")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (interSplashImage) {
            val callback = object : AdCallback() {
                override fun onNextAction() {
                    goToLanguage()
                }
            }
            val interstitialManager = AdManager.getInstance()
            // Runs after 1000 ms on the main looper; when the interstitial flow calls
            // onNextAction, the callback opens the language screen.
            Handler(mainLooper).postDelayed(
                ShowInterstitialRunnable(interstitialManager, this@SplashActivity, callback),
                1000
            )
        }
    }

    fun goToLanguage() {
        // Once the splash has gone on, a late ad result must not open the language screen again.
        if (isFinishing) return
        val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so the language screen becomes the task
        // root and Back cannot return to the splash.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Passes this class's simple name so the next screen knows where it was opened from.
        intent.putExtra("key_tracking_screen_from", this@SplashActivity::class.java.simpleName)
        startActivity(intent)
        finish()
    }

    companion object {
        const val unsetValue: Int = 0

        @JvmStatic
        fun loadAdsAndNavigate(activity: SplashActivity) {
            // Turns off the app-open manager's resume behaviour before the splash ads are loaded.
            AppOpenManager.getInstance().isAppResumeEnabled = false
            // Each of the four slot blocks below uses this flag to pick between two unit IDs and
            // callback classes for the same AdHolder slot.
            val isSecondVariant = activity.isSecondVariant()
            if (!isSecondVariant) {
                // Slot A is loaded only when empty and the language flag is on; unlike the other
                // three slots, it is not gated by AdsUtils.canShowAd.
                if (AdHolder.nativeAdA == null && AdConfig.isNativeLanguageEnabled()) {
                    Log.d("AppDev", "loadNativeLanguage: 1")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeLanguageCallback()
                    )
                }
            } else {
                if (AdHolder.nativeAdA == null && AdConfig.isNativeLanguage2Enabled()) {
                    Log.d("AppDev", "loadNativeLanguage: 2")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeLanguage2Callback()
                    )
                }
            }
            if (!isSecondVariant) {
                // Slot B uses the same language flag as slot A, plus the canShowAd check.
                if (AdHolder.nativeAdB == null && AdConfig.isNativeLanguageEnabled() && AdsUtils.canShowAd(
                        activity
                    )
                ) {
                    Log.d("AppDev", "loadNativeLanguageClick: 1")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_LANGUAGE_CLICK_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeLanguageClickCallback()
                    )
                }
            } else {
                if (AdHolder.nativeAdB == null && AdConfig.isNativeLanguage2Enabled() && AdsUtils.canShowAd(
                        activity
                    )
                ) {
                    Log.d("AppDev", "loadNativeLanguageClick: 2")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_LANGUAGE_2_CLICK_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeLanguageClick2Callback()
                    )
                }
            }

            if (!isSecondVariant) {
                // Slots E and F share the onboarding flag, and each also needs AdsUtils.canShowAd.
                if (AdHolder.nativeAdE == null && AdConfig.isNativeOnboardingEnabled() && AdsUtils.canShowAd(
                        activity
                    )
                ) {
                    Log.d("AppDev", "loadNativeOnBoarding: 1")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeOnboardingCallback()
                    )
                }
            } else {
                if (AdHolder.nativeAdE == null && AdConfig.isNativeOnboarding2Enabled() && AdsUtils.canShowAd(
                        activity
                    )
                ) {
                    Log.d("AppDev", "loadNativeOnBoarding: 2")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_ONBOARDING_2_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeOnboarding2Callback()
                    )
                }
            }
            if (!isSecondVariant) {
                if (AdHolder.nativeAdF == null && AdConfig.isNativeOnboardingEnabled() && AdsUtils.canShowAd(
                        activity
                    )
                ) {
                    Log.d("AppDev", "loadNativeOnBoardingClick: 1")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_ONBOARDING_CLICK_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeOnboardingClickCallback()
                    )
                }
            } else {
                if (AdHolder.nativeAdF == null && AdConfig.isNativeOnboarding2Enabled() && AdsUtils.canShowAd(
                        activity
                    )
                ) {
                    Log.d("AppDev", "loadNativeOnBoardingClick: 2")
                    NativeAdLoader.getInstance().load(
                        activity,
                        "YOUR_NATIVE_ONBOARDING_2_CLICK_AD_UNIT_ID",
                        R.layout.layout_native_new_onboarding,
                        NativeOnboardingClickCallback()
                    )
                }
            }

            // Read the same way as inter_splash_image in onResume: false if unfetched or if the
            // read throws.
            val openSplash = try {
                if (AdConfig.isFetched) {
                    AdConfig.remoteConfig.getBoolean("open_splash")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // If the flag is off or the device is offline, no app-open ad is loaded and the
            // language screen opens at once.
            if (openSplash && NetworkUtils.isOnline(activity)) {
                val appOpenManager = AppOpenManager.getInstance()
                val loadCallback = AdLoadListener(activity)
                // Set on the manager before loading, and the same field is passed to
                // AppOpenAd.load below.
                appOpenManager.splashAdId = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"
                val connectivityManager =
                    activity.getSystemService("connectivity") as ConnectivityManager
                // This is a second connectivity check. If it finds no active connection,
                // SplashFallbackTask runs after 5 s instead of loading.
                if (!(connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected)) {
                    // No connection: let the callback continue after a short delay
                    Handler().postDelayed(SplashFallbackTask(loadCallback), 5000L)
                } else {
                    // Captured before the load starts and passed to the load callback, so the
                    // callback can measure elapsed load time.
                    val startTime = System.currentTimeMillis()
                    val timeoutRunnable = TimeoutRunnable(loadCallback, 0)
                    val handler = Handler()
                    // The 25 s timeout is posted before the load begins; the same handler and
                    // runnable are handed to AppOpenLoadCallback along with loadCallback.
                    handler.postDelayed(timeoutRunnable, 25000L)
                    val request = AdRequest.Builder().build()
                    AppOpenAd.load(
                        activity, appOpenManager.splashAdId, request, 1,
                        AppOpenLoadCallback(
                            appOpenManager, handler, timeoutRunnable, loadCallback, startTime, activity
                        )
                    )
                }
            } else {
                activity.goToLanguage()
            }
        }
    }
}
