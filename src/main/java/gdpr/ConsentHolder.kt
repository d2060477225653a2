/*
 * Runs the whole consent flow from one call. It fetches the consent information for the listener's
 * activity and keeps it in consentInformation. It then refreshes that information and either
 * reports that no form exists, or loads the form and ends in a result or an error. The listener is
 * the only output, and after a successful refresh onStep always comes first.
 */
package gdpr

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFormListener

/**
 * Asks the consent platform whether the form is needed, shows it when it is, and reports every
 * outcome to the listener.
 */
object ConsentHolder {
    /**
     * Overwritten on every showConsentForm call, so it holds the latest run's information; it is
     * null until the first call.
     */
    var consentInformation: ConsentInformation? = null

    fun showConsentForm(listener: ConsentFormListener) {
        val activity = listener.getActivity()
        val information = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation = information
        information.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            listener.onStep(information.consentStatus)
            if (!information.isConsentFormAvailable) {
                listener.onNotUsingConsentDisplay()
                return@requestConsentInfoUpdate
            }
            listener.onConsentDisplayed()
            // The form is shown only when consent is required. Its callback gets a null error both
            // after the form closes and when nothing needed showing, and onDismiss runs before
            // either outcome.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                listener.onDismiss()
                if (formError != null) {
                    listener.onConsentError(formError)
                } else {
                    // canRequestAds is read after the form has closed, so it reflects the choice
                    // just made.
                    listener.onConsentResult(information.canRequestAds())
                }
            }
        }, { formError -> listener.onConsentError(formError) })
    }
}
