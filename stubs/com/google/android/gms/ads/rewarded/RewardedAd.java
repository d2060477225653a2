// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads is not served here): a load answers
// "no fill" unless a test asked the stand-in to fill (StandInFill); only such a filled ad grants its
// reward when shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInFill;
import com.google.ads.mediation.admob.AdMobAdapter;

public abstract class RewardedAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo(AdMobAdapter.class.getName());
    private FullScreenContentCallback fullScreenContentCallback;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        boolean fill = StandInFill.fills();
        StandInFill.post(() -> {
            if (fill) {
                callback.onAdLoaded(new RewardedAd(adUnitId) {
                });
            } else {
                callback.onAdFailedToLoad(StandInFill.noFill());
            }
        });
    }

    /** The reward is the ad unit's one reward item. */
    public RewardItem getRewardItem() {
        // In this stub the reward is always 1 of type "reward"; Google Mobile Ads gives the ad
        // unit's configured reward.
        return new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandInFill.showFullScreen(fullScreenContentCallback, () -> {
            if (listener != null) listener.onUserEarnedReward(getRewardItem());
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The stand-in's ads earn nothing, so no paid event comes and the listener is not kept. */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }
}
