package app.ui

import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import app.databinding.WallpaperClaimBase
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import utils.hide
import com.tools.edge.lighting.ledlight.R

class ProgressHideListener(private val binding: ViewDataBinding) : RequestListener<Drawable> {
    // A resource was delivered: show the background and hide the progress bar.
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Throws ClassCastException for any other binding type. RewardsAdapter only passes
        // WallpaperClaimBase bindings.
        val viewBinding = binding as WallpaperClaimBase
        viewBinding.wallpaperImage.setImageResource(R.drawable.bgr)
        viewBinding.progressBar.hide()
        // False lets Glide put the resource into the target.
        return false
    }

    // Hides the progress bar.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Same cast as in onResourceReady, with the same requirement on the binding type.
        val viewBinding = binding as WallpaperClaimBase
        viewBinding.progressBar.hide()
        return false
    }

}
