// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl.sdk;

public class q_2 {
    public static void b(q_2 target, Long value, Object data) {
    }
}
