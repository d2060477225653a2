/*
 * Shows a non-cancellable, transparent-background dialog whose content is a looping Lottie loading
 * animation sized relative to the screen width.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.tools.edge.lighting.ledlight.R

class LoadingDialog(context: Context) : Dialog(context) {

    private val loadingView: LoadingView = LoadingView(context)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background leaves only the animation view visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setContentView(loadingView)
    }

    @SuppressLint("ViewConstructor")
    inner class LoadingView internal constructor(context: Context) : LinearLayout(context) {
        private var imgView: LottieAnimationView? = null
        var tvLoading: TextView

        init {
            val dm = context.resources.displayMetrics
            val width: Int = dm.widthPixels

            imgView = LottieAnimationView(context).apply {
                setAnimation(R.raw.loading2)
                repeatCount = LottieDrawable.INFINITE
                // Plays forever, reversing at each end instead of jumping back to the start.
                repeatMode = LottieDrawable.REVERSE
                playAnimation()
            }

            tvLoading = TextView(context)

            orientation = VERTICAL
            gravity = Gravity.CENTER
            // Padding is 4% of width per side: on a 1080 px screen, 1080 * 4 / 100 = 43 px with
            // integer division.
            setPadding(width * 4 / 100, width * 4 / 100, width * 4 / 100, width * 4 / 100)

            // The animation is a square of 35% of screen width, which is 378 px on a 1080 px
            // screen.
            addView(imgView, width * 35 / 100, width * 35 / 100)
        }
    }
}
