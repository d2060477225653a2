package com.tools.edge.lighting.ledlight.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.receiver.ReceiverCompat
import model.BorderStyle

/**
 * What the edge services hear from the app: UPDATE_ALL_UI_VIEW_EDGE (local, and as a system
 * broadcast for the icon) to reload everything, and INTENT_ACTION_UPDATE_ITEM_EDGE with the border
 * being edited.
 */
class EdgeBroadcasts(
    private val context: Context,
    private val onReload: () -> Unit,
    private val onItem: (BorderStyle) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "INTENT_ACTION_UPDATE_ITEM_EDGE") {
            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("INTENT_ITEM_EDGE", BorderStyle::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getSerializableExtra("INTENT_ITEM_EDGE") as? BorderStyle
            }
            item?.let(onItem)
        } else {
            onReload()
        }
    }

    fun register() {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            this,
            IntentFilter("UPDATE_ALL_UI_VIEW_EDGE").apply { addAction("INTENT_ACTION_UPDATE_ITEM_EDGE") }
        )
        ReceiverCompat.registerReceiverCompat(context, this, IntentFilter("UPDATE_ALL_UI_VIEW_EDGE"))
    }

    fun unregister() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        context.unregisterReceiver(this)
    }
}
