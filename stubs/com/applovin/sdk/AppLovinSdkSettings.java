// Stand-in for AppLovin's AppLovinSdkSettings (applovin-sdk is not served here): the extra
// parameters set for the SDK.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
