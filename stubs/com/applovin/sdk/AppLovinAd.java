// Stand-in for AppLovin's AppLovinAd (applovin-sdk is not served here): one ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
