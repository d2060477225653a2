/*
 * Runs a four-page intro in a ViewPager2 and decides where the user goes after it. setupViews
 * fills the pager and shows nativeAdE in frAds. Unless the is_start_main preference is true, it
 * also starts loading slots C and D when they are empty and remote config allows. The page
 * callback keeps currentPage, the title label, the four indicator icons and the ad frame in step
 * with the pager, and on the last page it swaps the ad to nativeAdF. Ads are shown through
 * loadNativeAd, gated by connectivity and adLoading, while navigateNext reads the same preference
 * to pick the next screen.
 */
package com.tools.edge.lighting.ledlight.ui.component.onboarding

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import adholder.NativeAdHolder
import app.ads.NativeAdLoader
import ads.AdConfig
import ads.AdHolder
import ads.SlotCCallback
import ads.SlotDCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.tools.edge.lighting.ledlight.R
import com.tools.edge.lighting.ledlight.ui.component.select_hobby.SelectHobbyActivity
import app.databinding.WallpaperPagerBase
import base.BaseActivity
import intro.NextClickListener
import intro.OnboardingAdCallback
import intro.OnboardingPageTransformer
import intro.SkipClickListener
import model.OnboardingItem
import navigation.Navigator
import onboarding.OnboardingItemBinder
import utils.DeviceUtils
import utils.hide
import utils.isConnected
import utils.show

class OnBoardingActivity : BaseActivity<WallpaperPagerBase>() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    var adapter: OnboardingItemBinder? = null
    /**
     * Mirrors the pager position, and only onPageSelected changes it, to a value from 0 to 3.
     */
    var currentPage = DEFAULT_PAGE
    /**
     * loadNativeAd ignores calls while this is true, and the page-3 swap clears it before loading.
     */
    var adLoading: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_onboarding

    override fun setupViews() = with(binding) {
        titleText.text = getString(R.string.next)

        adapter = OnboardingItemBinder()
        pager.adapter = adapter
        pager.apply {
            // With clipping off, neighbouring pages may draw beyond the pager's padding, so the
            // transformers' offsets stay visible.
            clipToPadding = false
            clipChildren = false
            // A limit of 4 on a four-item list keeps every page created rather than rebuilt while
            // swiping.
            offscreenPageLimit = 4
            // ViewPager2's first child is its internal RecyclerView, so overscroll is set there.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS

            val mComPosePageTransformer: CompositePageTransformer = CompositePageTransformer()
            // Adds a 40-pixel gap between pages before the custom transformer is applied.
            mComPosePageTransformer.addTransformer(androidx.viewpager2.widget.MarginPageTransformer(40))
            mComPosePageTransformer.addTransformer(OnboardingPageTransformer())
            setPageTransformer(mComPosePageTransformer)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("InvalidAnalyticsName", "UseCompatLoadingForDrawables")
                override fun onPageSelected(position: Int) {
                    // Each position selects exactly one indicator icon (back for 0, share for 1,
                    // favorite for 2, more for 3) and unselects the rest. The ad frame is shown on
                    // pages 0 and 3 and hidden on pages 1 and 2. Positions outside 0 to 3 change
                    // nothing.
                    when (position) {
                        0 -> {
                            currentPage = 0
                            binding.titleText.text = getString(R.string.next)
                            binding.backIcon.setImageResource(R.drawable.ic_view_select)
                            binding.shareIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.favoriteIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.moreIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.frAds.show()
                        }

                        1 -> {
                            currentPage = 1
                            binding.titleText.text = getString(R.string.next)
                            binding.backIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.shareIcon.setImageResource(R.drawable.ic_view_select)
                            binding.favoriteIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.moreIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.frAds.hide()
                        }

                        2 -> {
                            currentPage = 2
                            binding.titleText.text = getString(R.string.next)
                            binding.backIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.shareIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.favoriteIcon.setImageResource(R.drawable.ic_view_select)
                            binding.moreIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.frAds.hide()
                        }

                        3 -> {
                            currentPage = 3
                            // Only the last page relabels the title as get started, since the
                            // title is the tappable label bound to NextClickListener.
                            binding.titleText.text = getString(R.string.get_started)
                            binding.backIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.shareIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.favoriteIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.favoriteIcon.setImageResource(R.drawable.ic_view_un_select)
                            binding.moreIcon.setImageResource(R.drawable.ic_view_select)
                            binding.frAds.show()

                            // If nativeAdF is loaded, it replaces the current ad and the listener
                            // is repointed to it, with adLoading cleared first so loadNativeAd
                            // does not return early. This runs every time page 3 is selected. If
                            // nativeAdF is null, only the shimmer is hidden and frAds stays
                            // visible.
                            AdHolder.nativeAdF?.let { nativeAd ->
                                adLoading = false
                                loadNativeAd(nativeAd)
                                AdHolder.adListener = OnboardingAdCallback(
                                    context = this@OnBoardingActivity,
                                    nativeAd = nativeAd
                                )
                            } ?: run {
                                binding.shimmerBinding.shimmerNativeLarge.hide()
                            }
                        }

                    }
                }
            })
        }

        // Four items, in the same order as page positions 0 to 3 handled above.
        val itemList: MutableList<OnboardingItem> = mutableListOf()
        itemList.add(OnboardingItem(R.drawable.ob1, R.string.title_ob1, R.string.app_name))
        itemList.add(OnboardingItem(R.drawable.ob2, R.string.title_ob2, R.string.app_name))
        itemList.add(OnboardingItem(R.drawable.ob3, R.string.title_ob3, R.string.app_name))
        itemList.add(OnboardingItem(R.drawable.ob4, R.string.title_ob4, R.string.app_name))

        // The list is cleared first so a repeat call does not append a second set of pages.
        adapter?.let { adapter ->
            adapter.items.clear()
            adapter.items.addAll(itemList)
            adapter.notifyDataSetChanged()
        } ?: Unit

        // The first ad shown is nativeAdE, and the listener is set to this holder even when it is
        // null.
        val nativeAd: NativeAdHolder? = AdHolder.nativeAdE
        loadNativeAd(nativeAd)
        AdHolder.adListener = OnboardingAdCallback(
            context = this@OnBoardingActivity,
            nativeAd = nativeAd
        )

        // A false value means navigateNext will open SelectHobbyActivity, and only then are slots
        // C and D preloaded.
        val isStartMain: Boolean = sharedPreferences().getBoolean("is_start_main", false)
        if (!isStartMain) {
            // A slot that already holds an ad is not requested again.
            if (AdHolder.nativeAdC == null) {
                val remoteNativeBoolean: Boolean = try {
                    // Loads by default when AdConfig is not initialized. Once it is initialized,
                    // the remote native_interest_1 flag decides, and a read error counts as false.
                    // For example, an initialized config with the flag set to false gives false,
                    // so no request is made.
                    !AdConfig.initialized || AdConfig.remoteConfig.getBoolean("native_interest_1")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                if (remoteNativeBoolean) {
                    NativeAdLoader.getInstance()
                        .loadAd(
                            this@OnBoardingActivity,
                            "<NATIVE_INTEREST_1_AD_UNIT_ID>",
                            R.layout.layout_native_new_onboarding,
                            SlotCCallback()
                        )
                }
            }

            if (AdHolder.nativeAdD == null) {
                val remoteNativeBoolean: Boolean = try {
                    // Same rule as above, using the native_interest_2 flag for slot D.
                    !AdConfig.initialized || AdConfig.remoteConfig.getBoolean("native_interest_2")
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                if (remoteNativeBoolean) {
                    NativeAdLoader.getInstance()
                        .loadAd(
                            this@OnBoardingActivity,
                            "<NATIVE_INTEREST_2_AD_UNIT_ID>",
                            R.layout.layout_native_new_onboarding,
                            SlotDCallback()
                        )
                }
            }
        }
    }

    override fun setupListeners() = with(binding) {
        // The title label acts as the Next button and the subtitle as Skip, and the pager callback
        // rewrites the title's text on each page.
        titleText.setOnClickListener(NextClickListener(this@OnBoardingActivity))
        subtitleText.setOnClickListener(SkipClickListener(this@OnBoardingActivity))
    }

    /**
     * With is_start_main false, this opens SelectHobbyActivity tagged with this screen's name.
     * Otherwise it opens the primary screen only when permission is granted and location is
     * enabled, and the secondary screen in every other case. This activity is not finished here.
     */
    fun navigateNext() {
        val isStartMain: Boolean = sharedPreferences().getBoolean("is_start_main", false)
        if (!isStartMain) {
            val intent: Intent = Intent(this@OnBoardingActivity, SelectHobbyActivity::class.java)
            intent.putExtra("key_tracking_screen_from", "OnBoardingActivity")
            startActivity(intent)
        } else {
            if (DeviceUtils.isPermissionGranted(this@OnBoardingActivity)
                && DeviceUtils.isLocationEnabled(this@OnBoardingActivity)
            ) {
                Navigator.openPrimary(context = this@OnBoardingActivity)
            } else {
                Navigator.openSecondary(context = this@OnBoardingActivity)
            }
        }
    }

    /**
     * When offline, this hides the shimmer and stops. With adLoading set, the call is ignored. A
     * present holder is populated into frAds alongside the shimmer, and a null holder just hides
     * the shimmer.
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
                adContainer = binding.frAds,
                shimmerLayout = binding.shimmerBinding.shimmerNativeLarge
            )
        } else {
            binding.shimmerBinding.shimmerNativeLarge.hide()
        }
    }
}
