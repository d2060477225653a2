/*
 * Both helpers build an explicit Intent for the given service class.
 * ContextCompat.startForegroundService uses startForegroundService on Android 8 and later, where
 * the service must then call startForeground soon after it starts, and plain startService before
 * that.
 */
package app.service

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts and stops the edge lighting services. They go to the foreground as they start.
 */
object ServiceUtils {
    @JvmStatic
    fun startService(context: Context, serviceClass: Class<*>) {
        ContextCompat.startForegroundService(context, Intent(context, serviceClass))
    }

    @JvmStatic
    fun stopService(context: Context, serviceClass: Class<*>) {
        context.stopService(Intent(context, serviceClass))
    }
}
