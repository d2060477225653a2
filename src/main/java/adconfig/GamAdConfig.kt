/*
 * Holds mutable ad settings that are filled in after construction. Fields start empty, zero or
 * null. sandbox is true only for ENVIRONMENT_DEVELOP, so any other environment value, not just 0,
 * is treated as production.
 */
package adconfig

import android.app.Application

/**
 * The ad setup the application hands to the ad code at start: Adjust, Facebook, the revenue
 * placement, the load timeout and the test devices. The environment picks Adjust's sandbox.
 */
class GamAdConfig(val application: Application, val environment: Int) {
    var adjustSettings: AdjustSettings? = null
    var facebookClientToken: String = ""
    var placementId: String = ""
    var timeout: Int = 0
    var testDeviceIds: List<String> = ArrayList()

    val sandbox: Boolean
        get() = environment == ENVIRONMENT_DEVELOP

    companion object {
        const val ENVIRONMENT_PRODUCTION = 0
        const val ENVIRONMENT_DEVELOP = 1
    }
}
