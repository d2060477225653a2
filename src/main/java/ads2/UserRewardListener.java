/*
 * Forwards the reward that AdMob reports when the user earns it to an optional RewardCallback.
 * With a null callback the event is dropped.
 */
package ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import callback.RewardCallback;

public final class UserRewardListener implements OnUserEarnedRewardListener {
    public final RewardCallback rewardCallback;

    public UserRewardListener(RewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        if (this.rewardCallback != null) {
            rewardCallback.onUserEarnedReward(rewardItem);
        }
    }
}
