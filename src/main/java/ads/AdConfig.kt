/*
 * Holds remote-config defaults and one ready flag that gates every getter. Until markReady runs,
 * each is...Enabled getter returns false rather than the value in defaults. After markReady, the
 * getters read remoteConfig. Any exception is printed and also turns into false, including the one
 * from remoteConfig never having been assigned. isFetched and isRemoteConfigReady are other views
 * of the same initialized field, so code can set or read any of the three.
 */
package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object AdConfig {

    /**
     * Must be assigned before markReady; a getter that reads it while it is unassigned throws, and
     * its catch turns that into false.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    var initialized = false

    /** The same ready flag; setting it true is markReady(). */
    var isFetched: Boolean
        get() = initialized
        set(value) {
            // Clearing the flag does not notify the listener; only setting it true goes through
            // markReady.
            if (value) markReady() else initialized = false
        }

    /** The same ready flag. */
    val isRemoteConfigReady: Boolean
        get() = initialized

    /**
     * Only the listener set at the moment markReady runs is called. One set afterwards never hears
     * about a readiness that has already happened.
     */
    var listener: ConfigCallback? = null

    /**
     * Remote config has been fetched and activated: the getters read it from now on, and the
     * listener hears it.
     */
    @JvmStatic
    fun markReady() {
        initialized = true
        // This fires on every markReady call, so two calls notify the listener twice.
        listener?.onConfigReady()
    }

    /**
     * Returns the object itself, so Java callers can reach it through a static getInstance().
     */
    @JvmStatic
    fun getInstance(): AdConfig = this

    interface ConfigCallback {
        fun onConfigReady()
    }

    /**
     * Holds 21 slot flags set to true and one Long, time_show_ads_inter, set to 20. None of the
     * getters in this object read this map.
     */
    val defaults = hashMapOf<String, Any>(




        "open_splash" to true,
        "Native_onboarding" to true,
        "native_onboarding_2" to true,
        "Native_Permision" to true,
        "native_language" to true,
        "native_language_2" to true,
        "Native_home_1" to true,
        "Native_home_2" to true,
        "Banner_home" to true,
        "inter_background" to true,
        "Inter_function" to true,
        "inter_wallpaper" to true,
        "Interstitial_set_wallpaper" to true,
        "inter_splash_image" to true,
        "open_resume" to true,
        "on_show_dialog_consent" to true,
        "is_show_rate" to true,
        "native_exit_new" to true,
        "native_interest_1" to true,
        "native_interest_2" to true,
        "on_reward" to true,
        "time_show_ads_inter" to 20L,






        )



    fun isNativeLanguageEnabled(): Boolean =
        try {
            // Before markReady this returns false even though defaults lists native_language as
            // true. The four getters below follow the same pattern.
            if (initialized) {
                remoteConfig.getBoolean("native_language")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    fun isNativeLanguage2Enabled(): Boolean =
        try {
            if (initialized) {
                remoteConfig.getBoolean("native_language_2")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    fun isNativeOnboardingEnabled(): Boolean =
        try {
            if (initialized) {
                remoteConfig.getBoolean("Native_onboarding")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    fun isNativeOnboarding2Enabled(): Boolean =
        try {
            if (initialized) {
                remoteConfig.getBoolean("native_onboarding_2")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    /**
     * Like the other getters, this is false both before markReady and when reading remote config
     * throws.
     */
    fun isShowRateEnabled(): Boolean =
        try {
            if (initialized) {
                remoteConfig.getBoolean("is_show_rate")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }





}
