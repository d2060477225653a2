/*
 * Responds to a consent form's callbacks for MainActivity by logging analytics events and writing
 * flags to the activity's app preferences. A confirmed result stores a confirm flag and restarts
 * the app at SplashActivity in a cleared task. A refused result resets the consent information
 * held by ConsentHolder. The shown, status and dismissed callbacks do nothing.
 */
package app.main

import android.app.Activity
import android.content.Intent
import gdpr.ConsentHolder
import analytics.Analytics
import app.media2.PreferenceUtils
import com.google.android.ump.FormError
import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity
import consent.ConsentFormListener

class ConsentListener(private val activity: MainActivity) : ConsentFormListener {
    override fun onConsentShown() {
    }

    override fun onConsentObtained() {
        Analytics.getInstance().logEvent(null, "not_using_display_consent_2")
        // Only a preference is written here; unlike a confirmed result, no navigation follows.
        PreferenceUtils.putPreference("key_is_user_global", true, activity.getAppPreferences())
    }

    override fun onConsentStatus(status: Int) {
    }

    override fun onConsentError(formError: FormError) {
        Analytics.getInstance().logEvent(null, "consent_error_2")
    }

    override fun onConsentResult(isUserConfirm: Boolean) {
        if (isUserConfirm) {
            Analytics.getInstance().logEvent(null, "agree_consent_2")
            activity.apply {
                PreferenceUtils.putPreference("key_confirm_consent", true, getAppPreferences())
                // Restart from the splash screen in a fresh task
                val intent = Intent(activity, SplashActivity::class.java)
                // Combining CLEAR_TASK with NEW_TASK discards the existing task, MainActivity
                // included, so Back cannot return to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("key_tracking_screen_from", "MainActivity")
                startActivity(intent)
            }
        } else {
            Analytics.getInstance().logEvent(null, "refuse_consent_2")
            // When ConsentHolder holds no consent information, a refusal only logs the event.
            ConsentHolder.consentInformation?.reset()
        }
    }

    override fun onConsentDismissed() {
    }

    override fun getActivity(): Activity {
        return activity
    }

    override fun onConsentDisplayed() {
        Analytics.getInstance().logEvent(null, "display_consent_2")
    }

}
