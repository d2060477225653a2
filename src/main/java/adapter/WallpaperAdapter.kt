/*
 * Lists the wallpapers as thumbnails that Glide loads from the CDN path, resolved through
 * ServerHosts, plus each item's path. Each tile shows its own spinner until its load ends, whether
 * it fails or succeeds. A tap passes the item and its bound position to listenerApply.
 */
package adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemIconWallpaperBinding
import api.ServerHosts
import app.ui.base.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.models.PhotoModel

/**
 * The server's edge wallpapers as thumbnails; a tap hands the wallpaper on to be applied.
 */
class WallpaperAdapter(val activity: FragmentActivity) : BindingAdapter<PhotoModel>() {

    var listenerApply: ((PhotoModel, Int) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.item_icon_wallpaper

    override fun bindItem(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        // A tile whose binding is some other type gets no image, spinner or click handler.
        if (binding is ItemIconWallpaperBinding) {
            // The spinner is made visible on every bind because a recycled view may still have it
            // hidden from an earlier load.
            binding.progress.visibility = View.VISIBLE
            // ServerHosts.url keeps the placeholder's path, so item.path is appended under the
            // edge-lighting folder whether or not the server property is set.
            Glide.with(context).load(ServerHosts.url("https://cdn.example/edge-lighting/") + item.path)
                .placeholder(R.drawable.bgr)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.progress.visibility = View.GONE
                        // Returning false leaves Glide to update the target itself, so the
                        // listener only hides the spinner.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.progress.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.wallpaper)
            binding.root.setOnClickListener { listenerApply?.invoke(item, position) }
        }
    }
}
