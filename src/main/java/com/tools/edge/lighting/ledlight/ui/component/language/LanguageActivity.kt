/*
 * Lets the user pick one language from a fixed list of ten and shows a native ad under the list.
 * setupViews fills the adapter and displays nativeAdA. The first row tap that finds nativeAdB
 * loaded swaps the ad to it and clears firstLoad. Every ad change goes through loadNativeAd, which
 * is gated by connectivity and the adLoading flag, and each change repoints the shared
 * AdHolder.adListener at the holder now shown. The done icon appears after the first tap and is
 * handled by DoneClickListener.
 */
package com.tools.edge.lighting.ledlight.ui.component.language

import adholder.NativeAdHolder
import app.ads.NativeAdLoader
import ads.AdHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.edge.lighting.ledlight.R
import app.databinding.LanguageScreenBase
import base.BaseActivity
import language.DoneClickListener
import language.LanguageAdCallback
import language.LanguageAdapter
import language.LanguageModel
import utils.hide
import utils.isConnected
import utils.show

class LanguageActivity : BaseActivity<LanguageScreenBase>() {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    var adapter: LanguageAdapter? = null
    /**
     * Holds the last tapped language and stays null until a row is tapped.
     */
    var selectedLanguage: LanguageModel? = null
    /**
     * loadNativeAd does nothing while this is true, so each ad swap resets it to false first.
     */
    var adLoading: Boolean = false
    var firstLoad = true

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun setupViews() {
        adapter = LanguageAdapter(
            context = this,
            onClick = { item ->
                selectedLanguage = item
                adapter?.let { adapter ->
                    adapter.items.forEach { it.isSelected = (it.code == item.code) }
                    // All rows are refreshed because a tap can change two flags: the old selection
                    // turns off and the new one turns on.
                    adapter.notifyDataSetChanged()
                }
                binding.ivDone.show()

                if (firstLoad) {
                    // Only the first tap swaps to nativeAdB. firstLoad is cleared only when
                    // that slot is filled, so later taps retry while it is null.
                    AdHolder.nativeAdB?.let { nativeAd ->
                        firstLoad = false
                        adLoading = false
                        loadNativeAd(nativeAd)
                        // Repointed after the swap so ad callbacks refer to nativeAdB rather than
                        // the holder shown before.
                        AdHolder.adListener = LanguageAdCallback(this, nativeAd)
                    }
                }
            }
        )
        binding.recyclerView.adapter = adapter

        val language = listOf(
            LanguageModel("English", "en", false, R.drawable.ic_english),
            LanguageModel("Hindi", "hi", false, R.drawable.ic_hindi),
            LanguageModel("Spanish", "es", false, R.drawable.ic_spanish),
            LanguageModel("French", "fr", false, R.drawable.ic_france),
            LanguageModel("Portuguese", "pt", false, R.drawable.ic_portugal),
            LanguageModel("Korean", "ko", false, R.drawable.ic_korean),
            LanguageModel("Croatian", "hr", false, R.drawable.ic_croatia),
            LanguageModel("Czech", "cs", false, R.drawable.ic_czech_republic),
            LanguageModel("Filipino", "fil", false, R.drawable.ic_filipino),
            LanguageModel("Indonesian", "in", false, R.drawable.ic_indonesian)
        )

        // Clearing first keeps the list at ten entries if setupViews runs again.
        adapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(language)
            adapter.notifyDataSetChanged()
        }

        // The screen opens with nativeAdA. A null holder only hides the shimmer.
        val nativeAd: NativeAdHolder? = AdHolder.nativeAdA
        loadNativeAd(nativeAd)
        AdHolder.adListener = LanguageAdCallback(this, nativeAd)
    }

    override fun setupListeners() = with(binding) {
        ivDone.setOnClickListener(DoneClickListener(this@LanguageActivity))
    }

    /**
     * When offline, this hides the shimmer and does nothing else. With adLoading set, the call is
     * ignored. Otherwise a present holder shows the shimmer and is handed to NativeAdLoader with
     * contentFrame as its container, and a null holder just hides the shimmer.
     */
    fun loadNativeAd(nativeAd: NativeAdHolder?) {
        if (!isConnected()) {
            binding.shimmerBinding.shimmerNativeLarge.hide()
            return
        }

        if (adLoading) return

        if (nativeAd != null) {
            val shimmer: ShimmerFrameLayout = binding.shimmerBinding.shimmerNativeLarge
            shimmer.show()

            NativeAdLoader.getInstance().populate(
                activity = this,
                nativeAd = nativeAd,
                adContainer = binding.contentFrame,
                shimmerLayout = binding.shimmerBinding.shimmerNativeLarge
            )
        } else {
            binding.shimmerBinding.shimmerNativeLarge.hide()
        }
    }
}
