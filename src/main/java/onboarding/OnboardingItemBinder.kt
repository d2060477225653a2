/*
 * Fills one onboarding page from an OnboardingItem's resource ids: subtitle, title and image. The
 * image is loaded through Glide into imvGuide with every disk cache level enabled.
 */
package onboarding

import androidx.databinding.ViewDataBinding
import app.databinding.GuideItemBaseBinding
import app.ui.base.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tools.edge.lighting.ledlight.R
import model.OnboardingItem

class OnboardingItemBinder : BindingAdapter<OnboardingItem>() {
    override val layoutId: Int = R.layout.item_on_boarding

    override fun bindItem(
        binding: ViewDataBinding,
        item: OnboardingItem,
        position: Int
    ) {
        // If the inflated binding is not a GuideItemBaseBinding, bindItem leaves the view as it
        // is.
        if (binding is GuideItemBaseBinding) {
            binding.apply {
                // When context is null, both texts are set to null and no image is requested.
                tvSubText.text = context?.getString(item.subTextRes)
                tvTitle.text = context?.getString(item.titleRes)
                // Glide is given the Drawable already resolved from imageRes rather than the
                // resource id.
                context?.let { context ->
                    Glide.with(context).load(context.getDrawable(item.imageRes))
                        .apply(
                            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .into(imvGuide)
                }

            }
        }
    }
}
