/*
 * Shows an exit confirmation that may also display a large native ad. In onPreCreate it checks
 * that the device may load ads and that the remote flag allows the exit ad, and clears the ad
 * container otherwise. A native ad held in AdHolder.splashAd is shown directly; if none is held,
 * one is requested and stored there when it loads. Exit dismisses the dialog and finishes the
 * activity task, while cancel only dismisses.
 */
package dialog

import android.app.Activity
import android.content.DialogInterface
import callback.AdCallback
import app.ads.NativeAdCallback
import app.ads.NativeAdLoader
import app.databinding.AdShimmerLargeBindingBase
import app.ui.base.BindingDialog
import ads.AdConfig
import ads.AdHolder
import ads2.AdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.tools.edge.lighting.ledlight.R
import adholder.NativeAdHolder
import utils.DeviceUtils

class ExitAppDialog(private val activity: Activity) :
    BindingDialog<AdShimmerLargeBindingBase>(activity, R.style.ThemeDialog) {

    override fun onPreCreate() {
        if (!DeviceUtils.canLoadAds(activity)) {
            binding.frameContainer.removeAllViews()
            return
        }

        // If AdConfig is not initialized the flag defaults to on; any exception while reading it
        // turns the ad off.
        val isNativeExitEnabled = try {
            if (AdConfig.initialized) AdConfig.remoteConfig.getBoolean("native_exit_new") else true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (!isNativeExitEnabled) {
            binding.frameContainer.removeAllViews()
            return
        }

        // Reuses the ad in AdHolder.splashAd when present, so no new request is made.
        if (AdHolder.splashAd == null) {
            val adManager = NativeAdLoader.getInstance()
            kotlin.with(adManager) {
                AdManager.getInstance().loadNativeAd(
                    activity,
                    "ca-app-pub-0000000000000000/0000000000",
                    NativeAdCallback(
                        this,
                        object : AdCallback() {
                            override fun onNativeAdLoaded(ad: NativeAdHolder) {
                                AdHolder.splashAd = ad
                            }

                            // On load or show failure the ad container is emptied.
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                binding.frameContainer.removeAllViews()
                            }

                            override fun onAdFailedToShow(error: AdError) {
                                binding.frameContainer.removeAllViews()
                            }
                        },
                        activity,
                        binding.frameContainer,
                        binding.adsShimmer.shimmerRoot
                    )
                )
            }
        } else {
            val adManager = NativeAdLoader.getInstance()
            kotlin.with(adManager) {
                showAd(
                    activity,
                    AdHolder.splashAd,
                    binding.frameContainer,
                    binding.adsShimmer.shimmerRoot
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_app
    }

    override fun initView() {
        binding.exitButton.setOnClickListener {
            dismiss()
            // finishAffinity closes this activity and those below it in the same task, then finish
            // is called as well.
            activity.finishAffinity()
            activity.finish()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        // Clears the held ad reference whenever a dismiss listener is set.
        AdHolder.splashAd = null
    }
}
