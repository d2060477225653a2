/*
 * Shows a rewarded ad as soon as it loads and maps its lifecycle onto the caller's callbacks. Both
 * load outcomes call mOnLoaded first, and a failed load then goes straight to onDismissed. After a
 * successful load, a RewardCallback records an earned reward in the shared rewardState flag and
 * reads that flag on dismissal. The callback is set as the full-screen content callback and
 * wrapped as the reward listener before show is called.
 */
package app.media2

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ads.jp.admob.AppOpenManager
import ads2.AdManager
import ads2.RewardedFullScreenCallback
import ads2.UserRewardListener
import app.ads.NativeAdLoader
import kotlin.jvm.internal.Ref
import ads.AdConfig
import callback.AdCallback
import callback.RewardCallback

class RewardedAdLoader(
    private val mOnLoaded: () -> Unit,
    private val mActivity: FragmentActivity,
    private val rewardState: Ref.BooleanRef,
    private val onRewardGranted: () -> Unit,
    private val onDismissed: () -> Unit) : AdCallback() {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        mOnLoaded()
        // Make sure the ad singletons exist before the ad is shown
        NativeAdLoader.getInstance()
        val rewardCallback = object : RewardCallback {
            override fun onAdFailedToShow() {
                onDismissed()
            }

            override fun onUserEarnedReward(rewardItem: RewardItem) {
                // The flag is never reset here, so the caller must clear it before each ad or an
                // old true would grant a reward.
                rewardState.element = true
            }

            // The reward is granted only on dismissal, and only if a reward was earned; dismissing
            // early grants nothing. Either way the flow then ends as a dismissal.
            override fun onAdDismissedAfterReward() {
                if (rewardState.element) {
                    onRewardGranted()
                }
                onDismissed()
            }

            override fun onAdClicked() {
                AppOpenManager.f().k = true
            }
        }
        val adManager = AdManager.getInstance()
        AdConfig.getInstance()
        rewardedAd.fullScreenContentCallback =
            RewardedFullScreenCallback(
                adManager,
                rewardCallback,
                mActivity,
                rewardedAd,
            )
        // The full-screen callback is installed before show, so it is already in place for this
        // showing's events.
        rewardedAd.show(mActivity, UserRewardListener(rewardCallback))
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        // mOnLoaded runs on failure too, and the flow then ends as a dismissal without any reward.
        mOnLoaded()
        onDismissed()
    }
}
