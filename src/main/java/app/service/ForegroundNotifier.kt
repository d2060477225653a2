/*
 * Moves a running service into the foreground with an ongoing, minimum-priority notification.
 * Tapping the notification opens SplashActivity in a fresh task. On API 26 and up a channel is
 * registered first, because notifications there must name one. Older versions just carry a plain
 * id string. The channel id and PendingIntent are prepared first, then the notification is built,
 * then it is passed to startForeground under id 99 in the form the API level allows.
 */
package app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import android.content.pm.ServiceInfo
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity

object ForegroundNotifier {

    @JvmStatic
    fun showForegroundNotification(service: Service, text: String?) {
        val channelId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "CHANNEL_ID_FOREGROUND"
            val importance=NotificationManager.IMPORTANCE_NONE
            val notificationChannel= NotificationChannel(channelId, "TURN OFF NOTIFICATION", importance)
            notificationChannel.setLightColor(Color.BLUE)
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not fail, so repeating this on every
            // start is harmless.
            manager.createNotificationChannel(notificationChannel)
        } else {
            channelId = "TURN OFF NOTIFICATION"
        }

        val appIntent = Intent(service, SplashActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
        // The fixed request code 654 with FLAG_UPDATE_CURRENT reuses one PendingIntent each time.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                service,
                654,
                appIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                service,
                654,
                appIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val notification = NotificationCompat.Builder(service, channelId)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentTitle(service.resources.getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .build()

        // The three-argument form runs on API 33 and up. On API 33 it passes the manifest type. On
        // API 34 and up it passes special use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 34 the start names the manifest's foreground service type.
            service.startForeground(
                99, notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                else ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
            )
        } else {
            // Below API 33 the type is not given, and the same notification id 99 is used.
            service.startForeground(99, notification)
        }
    }
}
