package consent

import android.app.Activity
import com.google.android.ump.FormError

/**
 * What the consent form reports back. Its two implementers name some events differently, so each
 * such pair calls the other by default and an implementer overrides one name of each pair.
 */
interface ConsentFormListener {
    fun getActivity(): Activity = getContext()
    fun getContext(): Activity = getActivity()
    fun onConsentDisplayed()
    fun onNotUsingConsentDisplay() = onConsentObtained()
    fun onConsentObtained() = onNotUsingConsentDisplay()
    fun onConsentError(formError: FormError)
    fun onConsentResult(isAllConsent: Boolean)
    fun onStep(step: Int) = onConsentStatus(step)
    fun onConsentStatus(status: Int) = onStep(status)
    fun onDismiss() = onConsentDismissed()
    fun onConsentDismissed() = onDismiss()
    fun onFinish() = onConsentShown()
    fun onConsentShown() = onFinish()
}
