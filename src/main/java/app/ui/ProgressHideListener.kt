package app.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import app.databinding.WallpaperClaimBase
import app.extensions.hide
import b5.f_2
import com.tools.edge.lighting.ledlight.R

class ProgressHideListener(private val binding: ViewDataBinding) : f_2<Drawable> {
    // A resource was delivered: show the background and hide the progress bar.
    override fun a(resource: Drawable?) {
        // Throws ClassCastException for any other binding type. RewardsAdapter only passes
        // WallpaperClaimBase bindings.
        val viewBinding = binding as WallpaperClaimBase
        viewBinding.wallpaperImage.setImageResource(R.drawable.bgr)
        viewBinding.progress.hide()
    }

    // Hides the progress bar.
    override fun b() {
        // Same cast as in a(), with the same requirement on the binding type.
        val viewBinding = binding as WallpaperClaimBase
        viewBinding.progress.hide()
    }

}
