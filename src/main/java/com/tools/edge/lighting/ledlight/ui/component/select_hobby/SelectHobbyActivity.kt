/*
 * Lets the user toggle six hobby options in a list and shows a native ad in a container, with a
 * shimmer placeholder while it loads. At start the ad in AdHolder.nativeAdC is shown. The first
 * item tap that finds AdHolder.nativeAdD available switches to that ad, and after that
 * waitingForAd stops any further switch. Each time an ad is shown, AdHolder.adListener is replaced
 * by a HobbyAdListener bound to that ad.
 */
package com.tools.edge.lighting.ledlight.ui.component.select_hobby

import app.databinding.HobbyBindingBase
import app.ads.NativeAdLoader
import base.BaseActivity
import com.tools.edge.lighting.ledlight.R
import ads.AdHolder
import hobby.GoClickListener
import hobby.HobbyAdListener
import hobby.HobbyAdapter
import hobby.HobbyItem
import adholder.NativeAdHolder
import utils.NetworkUtils
import utils.hide
import utils.show

class SelectHobbyActivity : BaseActivity<HobbyBindingBase>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var adapter: HobbyAdapter? = null
    /**
     * showNativeAd loads an ad only while this is false, so it is reset just before the second ad
     * is shown.
     */
    var adDisplayed = false
    /**
     * Stays true until a tap finds nativeAdD non-null; after that, taps only toggle the selection.
     */
    var waitingForAd = true

    override fun getLayoutId(): Int {
        return R.layout.activity_select_hobby
    }

    override fun initViews() {
        // Each tap flips the selected flag stored in the tapped HobbyItem and redraws the whole
        // list.
        adapter = HobbyAdapter(this) { model ->
            adapter?.let {
                model.selected = !model.selected
                it.notifyDataSetChanged()
            }

            // Nếu đang chờ quảng cáo
            if (waitingForAd) {
                val nativeD = AdHolder.nativeAdD
                if (nativeD != null) {
                    waitingForAd = false
                    adDisplayed = false
                    showNativeAd(nativeD)
                    AdHolder.adListener = HobbyAdListener(this, nativeD)
                }
            }
        }

        binding.recyclerView.adapter = adapter

        // All six options start unselected.
        val items = arrayListOf(
            HobbyItem(
                titleRes = R.string.customize_color,
                selected = false,
            ),
            HobbyItem(
                titleRes = R.string.change_color,
                selected = false,
            ),
            HobbyItem(
                titleRes = R.string.edge_colors,
                selected = false,

                ),
            HobbyItem(
                titleRes = R.string.animated_wallpaper,
                selected = false,
            ),
            HobbyItem(
                titleRes = R.string.customize_notch,
                selected = false,
            ),
            HobbyItem(
                titleRes = R.string.edge_sensitivity,
                selected = false,
            )
        )

        adapter?.let {
            // Clearing the list first means calling initViews again replaces the items instead of
            // duplicating them.
            it.dataList.clear()
            it.dataList.addAll(items)
            it.notifyDataSetChanged()
        }


        // Quảng cáo ban đầu
        val nativeC = AdHolder.nativeAdC
        // If nativeC is null, showNativeAd only hides the shimmer, but the listener is still
        // installed with the null ad.
        showNativeAd(nativeC)
        AdHolder.adListener = HobbyAdListener(this, nativeC)
    }

    override fun setupListeners() {
        binding.goButton.setOnClickListener(GoClickListener(this))
    }

    fun showNativeAd(nativeAD: NativeAdHolder?) {
        // The network check comes first, so when offline the shimmer is hidden and no ad loads,
        // whatever adDisplayed holds.
        if (!NetworkUtils.isOnline(this)) {
            binding.shimmerLayout.shimmerNativeLarge.hide()
            return
        }

        if (!adDisplayed) {
            if (nativeAD != null) {
                binding.shimmerLayout.shimmerNativeLarge.show()
                NativeAdLoader.getInstance().loadInto(
                    context = this,
                    holder = nativeAD,
                    container = binding.container,
                    shimmerLayout = binding.shimmerLayout.shimmerNativeLarge
                )
            } else {
                binding.shimmerLayout.shimmerNativeLarge.hide()
            }
        }
    }
}
