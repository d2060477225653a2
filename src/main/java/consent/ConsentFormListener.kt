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
    fun onNotUsingConsentDisplay(): Unit = onConsentObtained()
    fun onConsentObtained(): Unit = onNotUsingConsentDisplay()
    fun onConsentError(formError: FormError)
    fun onConsentResult(isAllConsent: Boolean)
    fun onStep(step: Int): Unit = onConsentStatus(step)
    fun onConsentStatus(status: Int): Unit = onStep(status)
    fun onDismiss(): Unit = onConsentDismissed()
    fun onConsentDismissed(): Unit = onDismiss()
    fun onFinish(): Unit = onConsentShown()
    fun onConsentShown(): Unit = onFinish()
}
