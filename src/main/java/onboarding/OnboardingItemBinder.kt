package onboarding

import androidx.databinding.ViewDataBinding
import app.databinding.GuideItemBaseBinding
import app.ui.base.BindingAdapter
import b5.g_2
import com.bumptech.glide.Glide
import com.tools.edge.lighting.ledlight.R
import m4.m_2
import model.OnboardingItem

class OnboardingItemBinder : BindingAdapter<OnboardingItem>() {
    override fun getLayoutId(): Int = R.layout.item_on_boarding

    override fun bindItem(
        binding: ViewDataBinding,
        item: OnboardingItem,
        position: Int
    ) {
        // Other binding types are skipped, so the layout must inflate GuideItemBaseBinding.
        if (binding is GuideItemBaseBinding) {
            binding.apply {
                // With a null context both texts become null and no image is loaded.
                tvSubText.text = context?.getString(item.subTextRes)
                tvTitle.text = context?.getString(item.titleRes)
                // The drawable is resolved here, then handed to Glide for display.
                context?.let { context ->
                    Glide.with(context).load(context.getDrawable(item.imageRes))
                        .apply(
                            g_2().d(m_2.a) as g_2
                        )
                        .into(imvGuide)
                }

            }
        }
    }
}
