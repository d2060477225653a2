// Stand-in for AppLovin's AppLovinAdRewardListener (applovin-sdk is not served here): hears that
// a reward was verified for an ad.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
