// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import java.util.Map;

public class bc_2 {
    public static void m(AppLovinBidTokenCollectionListener listener, String token) {
    }

    /** Tells listener the reward for ad was verified. */
    public static void x(AppLovinAdRewardListener listener, AppLovinAd ad, Map<String, String> response) {
        listener.userRewardVerified(ad, response);
    }
}
