package com.tools.edge.lighting.ledlight.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.provider.Settings
import android.telephony.TelephonyManager
import app.receiver.ReceiverCompat
import app.service.ForegroundNotifier
import com.tools.edge.lighting.ledlight.R

/**
 * Lights the border over every app while the phone rings, and takes it away when the call is
 * answered or ends.
 */
class ComingCallEdgeService : Service() {

    lateinit var overlay: BorderOverlay
    private val broadcasts = EdgeBroadcasts(this, { overlay.refresh() }, { overlay.setItem(it) })

    private val phoneStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
                TelephonyManager.EXTRA_STATE_RINGING -> {
                    if (Settings.canDrawOverlays(context)) overlay.show()
                }

                TelephonyManager.EXTRA_STATE_IDLE, TelephonyManager.EXTRA_STATE_OFFHOOK -> overlay.hide()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        ForegroundNotifier.showForegroundNotification(this, getString(R.string.edge_lighting_on_call))
        overlay = BorderOverlay(this)
        ReceiverCompat.registerReceiverCompat(
            this,
            phoneStateReceiver,
            IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        )
        broadcasts.register()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        isRunning = false
        unregisterReceiver(phoneStateReceiver)
        broadcasts.unregister()
        overlay.hide()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var isRunning = false
    }
}
