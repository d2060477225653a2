package crash

import android.app.Application
import android.util.Log

/**
 * Starts the Facebook SDK, which reports the app's crashes, with the client token. The Facebook
 * service is not reachable here, so start only records that it ran and with which token.
 */
object CrashReporter {
    @JvmStatic
    var facebookToken: String? = null

    @JvmStatic
    fun start(application: Application) {
        Log.d("CrashReporter", "started for ${application.packageName}, token set: ${!facebookToken.isNullOrEmpty()}")
    }
}
