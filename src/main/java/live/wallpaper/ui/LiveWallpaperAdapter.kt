package live.wallpaper.ui

import android.app.Activity
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.WallpaperBaseBinding
import app.ui.base.BindingAdapter
import com.bumptech.glide.b_2
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.data.network.model.DataLiveWallpaper
import progress.SpinnerDrawable

class LiveWallpaperAdapter(activity: FragmentActivity) :
    BindingAdapter<DataLiveWallpaper>() {

    var onItemClickListener: ((DataLiveWallpaper, Int) -> Unit)? = null

    val activity: Activity = activity

    override fun getLayoutId(): Int {
        return R.layout.item_live_wallpaper
    }

    override fun onItemBind(itemBinding: ViewDataBinding, item: DataLiveWallpaper, position: Int) {
        if (itemBinding is WallpaperBaseBinding) {
            itemBinding.apply {
                // The listener keeps the position from bind time.
                g.setOnClickListener(WallpaperClickListener(this@LiveWallpaperAdapter, item, position))
            }
        }
    }

    override fun bindItem(itemBinding: ViewDataBinding, item: DataLiveWallpaper, position: Int) {
        if (itemBinding is WallpaperBaseBinding) {
            itemBinding.apply {
                // Without a context, no thumbnail load starts.
                context?.let { context ->
                    val circularProgressDrawable = SpinnerDrawable(context).apply {
                        // The eight-digit form is ARGB, so ff makes the color fully opaque.
                        setColor(Color.parseColor("#ff008577"))
                        setStrokeWidth(8f)
                        applyStyle()
                        start()
                    }
                    // The thumbnail path is appended to a fixed base URL.
                    b_2.b(context).f(context)
                        .d("https://media.example/" + item.thumbnail)
                        .i(circularProgressDrawable).A(imvWallpaper)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
