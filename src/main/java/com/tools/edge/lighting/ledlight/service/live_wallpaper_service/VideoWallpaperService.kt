package com.tools.edge.lighting.ledlight.service.live_wallpaper_service

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media2.prefs
import java.io.File
import java.io.IOException

/**
 * The live wallpaper of the downloaded videos: plays, looped and muted, the file whose path the
 * live-wallpaper screen keeps under PATH_VIDEO_SHARE_PREFERENCE in the app's preferences, and
 * plays the new one when that screen sends ACTION_CHANGE_LIVE.
 */
class VideoWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var mediaPlayer: MediaPlayer? = null
        private var prepared = false
        private var surfaceHolder: SurfaceHolder? = null

        private val changeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                play()
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            LocalBroadcastManager.getInstance(this@VideoWallpaperService)
                .registerReceiver(changeReceiver, IntentFilter(ACTION_CHANGE_LIVE))
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            surfaceHolder = holder
            play()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = mediaPlayer?.takeIf { prepared } ?: return
            if (visible) player.start() else if (player.isPlaying) player.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            release()
            surfaceHolder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            LocalBroadcastManager.getInstance(this@VideoWallpaperService).unregisterReceiver(changeReceiver)
            release()
            super.onDestroy()
        }

        /** Plays the saved video on the surface, in place of the one playing. */
        fun play() {
            val holder = surfaceHolder ?: return
            release()
            val path = prefs.preferences.getString(PATH_VIDEO_SHARE_PREFERENCE, null)
            if (path == null || !File(path).isFile) return
            val player = MediaPlayer()
            try {
                player.setDataSource(path)
            } catch (e: IOException) {
                Log.e(TAG, "Cannot play $path", e)
                player.release()
                return
            }
            player.setSurface(holder.surface)
            player.isLooping = true
            player.setVolume(0f, 0f)
            player.setOnPreparedListener {
                prepared = true
                if (isVisible) it.start()
            }
            player.prepareAsync()
            mediaPlayer = player
        }

        private fun release() {
            mediaPlayer?.release()
            mediaPlayer = null
            prepared = false
        }
    }

    /** Whether this service is the wallpaper on show. */
    object ServiceChecker {
        fun isEnabled(context: Context): Boolean = isLiveWallpaperActive(context)
    }

    companion object {
        private const val TAG = "VideoWallpaperService"
        const val ACTION_CHANGE_LIVE = "ACTION_CHANGE_LIVE"
        const val PATH_VIDEO_SHARE_PREFERENCE = "PATH_VIDEO_SHARE_PREFERENCE"

        fun isLiveWallpaperActive(context: Context): Boolean =
            WallpaperManager.getInstance(context).wallpaperInfo?.serviceName == VideoWallpaperService::class.java.name
    }
}
