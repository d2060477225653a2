// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class w_2 {
    public static void c(w_2 target, GetTopicsRequest request) {
    }
}
