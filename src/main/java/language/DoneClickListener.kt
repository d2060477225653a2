/*
 * Saves the chosen code into the activity's prefs through PreferenceUtils, then starts the next
 * screen. Which screen it starts depends only on whether the launching intent carries the tracking
 * extra.
 */
package language

import android.content.Intent
import android.view.View
import app.media2.PreferenceUtils
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity

/**
 * Done on the language screen: keeps the chosen language's code, which the screens started from now
 * on run in. On the first run (Splash names itself) it goes on to onboarding; opened from Settings,
 * it goes back to a new Settings screen in that language, closing the old one.
 */
class DoneClickListener(private val activity: LanguageActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // With nothing selected the tap does nothing, and no preference is written.
        val language = activity.selectedLanguage ?: return
        // Written before startActivity, so the value is stored by the time the next screen starts.
        PreferenceUtils.putPreference(KEY_LANGUAGE, language.code, activity.prefs)
        // Only the extra's presence counts; its value is never read.
        if (activity.intent.hasExtra("key_tracking_screen_from")) {
            activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, SettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    companion object {
        /**
         * The preference key under which the language code is saved.
         */
        const val KEY_LANGUAGE = "key_language"
    }
}
