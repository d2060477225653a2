/*
 * Holds the ad configuration for the process; reading adConfig before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package base

import adconfig.GamAdConfig
import android.app.Application

abstract class BaseApplication : Application() {
    /** Set by GlobalApp.onCreate before anything reads it. */
    lateinit var adConfig: GamAdConfig
}
