package callback;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * What the screen that asked for a rewarded ad hears while it is on screen.
 */
public interface RewardCallback {
    void onAdClicked();

    void onAdFailedToShow();

    void onUserEarnedReward(RewardItem rewardItem);

    /** The ad was closed; the reward, if one was earned, is granted now. */
    void onAdDismissedAfterReward();
}
