package com.tools.edge.lighting.ledlight.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.provider.Settings
import app.service.ForegroundNotifier
import com.tools.edge.lighting.ledlight.R

/**
 * The border over every app, for as long as the service runs. Without the permission to draw over
 * other apps it stops at once.
 */
class OverlayEdgeService : Service() {

    lateinit var overlay: BorderOverlay
    private val broadcasts = EdgeBroadcasts(this, { overlay.refresh() }, { overlay.setItem(it) })

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        ForegroundNotifier.showForegroundNotification(this, getString(R.string.edge_lighting_on))
        overlay = BorderOverlay(this)
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        overlay.show()
        broadcasts.register()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        isRunning = false
        if (overlay.isShowing) {
            overlay.hide()
            broadcasts.unregister()
        }
        super.onDestroy()
    }

    companion object {
        @JvmField
        var isRunning = false
    }
}
