// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class bc_2 {
    public static void m(AppLovinBidTokenCollectionListener listener, String token) {
    }
}
