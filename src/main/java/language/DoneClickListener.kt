package language

import android.content.Intent
import android.view.View
import app.media2.PreferenceUtils
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity
import com.tools.edge.lighting.ledlight.ui.component.onboarding.OnBoardingActivity

/** Done on the language screen: keeps the chosen language's code and goes on to onboarding. */
class DoneClickListener(private val activity: LanguageActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val language = activity.selectedLanguage ?: return
        PreferenceUtils.putPreference(KEY_LANGUAGE, language.code, activity.prefs)
        activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
    }

    companion object {
        const val KEY_LANGUAGE = "key_language"
    }
}
