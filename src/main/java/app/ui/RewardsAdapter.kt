/*
 * Binds PhotoModel items into daily reward rows. Each row loads its image with Glide from the
 * server host plus the item path, and ProgressHideListener hides the progress bar when the load
 * ends. The row also gets a gradient from the item's colors and shows the claim layout only for
 * rewards. onItemBind attaches a RewardClickListener carrying the item and position.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.WallpaperClaimBase
import app.media2.createGradientDrawable
import api.ServerHosts
import app.ui.base.BindingAdapter
import com.bumptech.glide.Glide
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.models.PhotoModel

class RewardsAdapter(activity: FragmentActivity) : BindingAdapter<PhotoModel>() {
    private val activity: Activity = activity

    override val layoutId: Int
        get() = R.layout.item_daily_rewards

    override fun onItemBind(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is WallpaperClaimBase) {
            binding.root.setOnClickListener(RewardClickListener(this, item, position))
        }
    }

    var onPhotoClick: ((poster: PhotoModel, itemId: Int) -> Unit)? = null

    override fun bindItem(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding is WallpaperClaimBase) {
            // With no context, nothing in the row is bound.
            context?.let { ctx ->
                Glide.with(ctx).load(ServerHosts.url("https://cdn.example/edge-lighting/") + item.path)
                   .listener(ProgressHideListener(binding)).into(binding.wallpaperImage)
                binding.gradientLayout.background =
                    item.listColor?.let { createGradientDrawable(ctx, it) }
                // isReward is nullable, and null counts as not a reward, so the claim layout is
                // hidden.
                binding.claimLayout.visibility = if (item.isReward == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
