package com.tools.edge.lighting.ledlight.service

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.view.View
import android.widget.Toast
import app.waterdrop.settings.SpeedGradientBorderView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tools.edge.lighting.ledlight.R
import util.getWallpaperSource

/**
 * The edge lighting live wallpaper: the chosen picture (or the device's own wallpaper) with the
 * animated border drawn over it, frame by frame while it is visible.
 */
class EdgeLightingService : WallpaperService() {

    override fun onCreateEngine(): Engine = EdgeEngine()

    inner class EdgeEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        private val drawRunnable = Runnable { drawFrame() }
        lateinit var borderView: SpeedGradientBorderView
        private var background: Bitmap? = null
        private var visible = false
        private var surfaceWidth = 0
        private var surfaceHeight = 0
        private var holder: SurfaceHolder? = null
        private val broadcasts = EdgeBroadcasts(this@EdgeLightingService, { reload() }, { borderView.setMyItem(it) })
        private val backgroundTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                background = resource
                drawFrame()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                background = null
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            borderView = SpeedGradientBorderView(this@EdgeLightingService)
            broadcasts.register()
            loadBackground()
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            this.holder = holder
            surfaceWidth = width
            surfaceHeight = height
            // The border view has no window: it is measured and laid out at the surface size, and
            // its paths are rebuilt for that size on the next draw.
            borderView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            borderView.layout(0, 0, width, height)
            borderView.borderPath = null
            drawFrame()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                borderView.spinAnimator.resume()
                drawFrame()
            } else {
                borderView.spinAnimator.pause()
                handler.removeCallbacks(drawRunnable)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            visible = false
            handler.removeCallbacks(drawRunnable)
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            handler.removeCallbacks(drawRunnable)
            borderView.spinAnimator.cancel()
            broadcasts.unregister()
            Glide.with(applicationContext).clear(backgroundTarget)
            super.onDestroy()
        }

        /** Picture, colours, shape, sizes and icon again from the preferences. */
        fun reload() {
            loadBackground()
            borderView.updateAll(null)
            drawFrame()
        }

        private fun loadBackground() {
            Glide.with(applicationContext).asBitmap().load(getWallpaperSource(this@EdgeLightingService))
                .into(backgroundTarget)
        }

        /** One frame: the picture, centre-cropped, then the border; the next frame follows while visible. */
        fun drawFrame() {
            handler.removeCallbacks(drawRunnable)
            val surface = holder
            if (surface != null && surfaceWidth > 0 && surfaceHeight > 0) {
                var canvas: Canvas? = null
                try {
                    canvas = surface.lockCanvas()
                    if (canvas != null) {
                        canvas.drawColor(Color.BLACK)
                        background?.let { canvas.drawBitmap(it, centerCrop(it), Rect(0, 0, surfaceWidth, surfaceHeight), null) }
                        borderView.draw(canvas)
                    }
                } finally {
                    if (canvas != null) surface.unlockCanvasAndPost(canvas)
                }
            }
            if (visible) handler.postDelayed(drawRunnable, FRAME_DELAY_MS)
        }

        private fun centerCrop(bitmap: Bitmap): Rect {
            val scale = maxOf(surfaceWidth.toFloat() / bitmap.width, surfaceHeight.toFloat() / bitmap.height)
            val width = (surfaceWidth / scale).toInt()
            val height = (surfaceHeight / scale).toInt()
            val left = (bitmap.width - width) / 2
            val top = (bitmap.height - height) / 2
            return Rect(left, top, left + width, top + height)
        }
    }

    companion object {
        /** About 30 frames a second. */
        private const val FRAME_DELAY_MS = 33L

        /** Whether the edge lighting live wallpaper is the one set. */
        @JvmStatic
        fun isLiveWallpaperActive(context: Context): Boolean =
            WallpaperManager.getInstance(context).wallpaperInfo?.component ==
                    ComponentName(context, EdgeLightingService::class.java)

        /**
         * Opens the system screen that sets this live wallpaper, or else the live wallpaper list;
         * where neither exists the device cannot show it.
         */
        @JvmStatic
        fun openWallpaperPicker(context: Context) {
            val flags = if (context is android.app.Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(
                    Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        .putExtra(
                            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            ComponentName(context, EdgeLightingService::class.java)
                        )
                        .addFlags(flags)
                )
            } catch (e: ActivityNotFoundException) {
                try {
                    context.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).addFlags(flags))
                } catch (e2: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.DeviceNotSupport, Toast.LENGTH_SHORT).show()
                }
            }
        }

        /** The same as openWallpaperPicker. */
        @JvmStatic
        fun enable(context: Context) = openWallpaperPicker(context)
    }
}
