// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call; the SDK core and its settings.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkSettings;

public class k_2 {
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public AppLovinSdkSettings g0() {
        return settings;
    }
}
