/*
 * Binds live wallpaper items into WallpaperBaseBinding rows. onItemBind attaches a click listener
 * to each row, and bindItem loads the thumbnail with Glide behind a spinning progress placeholder.
 * Bindings of any other type are left untouched.
 */
package live.wallpaper.ui

import android.app.Activity
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.WallpaperBaseBinding
import app.ui.base.BindingAdapter
import api.ServerHosts
import com.bumptech.glide.Glide
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.data.network.model.DataLiveWallpaper
import progress.ProgressDrawable

class LiveWallpaperAdapter(activity: FragmentActivity) :
    BindingAdapter<DataLiveWallpaper>() {

    var onItemClickListener: ((DataLiveWallpaper, Int) -> Unit)? = null

    val activity: Activity = activity

    override val layoutId: Int
        get() = R.layout.item_live_wallpaper

    override fun onItemBind(itemBinding: ViewDataBinding, item: DataLiveWallpaper, position: Int) {
        if (itemBinding is WallpaperBaseBinding) {
            itemBinding.apply {
                // The listener captures this row's item and position at bind time, so it keeps
                // those values until the row is bound again.
                root.setOnClickListener(WallpaperClickListener(this@LiveWallpaperAdapter, item, position))
            }
        }
    }

    override fun bindItem(itemBinding: ViewDataBinding, item: DataLiveWallpaper, position: Int) {
        if (itemBinding is WallpaperBaseBinding) {
            itemBinding.apply {
                // Nothing is loaded when the binding has no context.
                context?.let { context ->
                    val circularProgressDrawable = ProgressDrawable(context).apply {
                        setColor(Color.parseColor("#ff008577"))
                        setStrokeWidth(8f)
                        applyStyle()
                        start()
                    }
                    // The thumbnail path is appended to the media host.
                    Glide.with(context)
                        .load(ServerHosts.url("https://media.example/") + item.thumbnail)
                        .placeholder(circularProgressDrawable).into(imvWallpaper)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
