// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

public class y6_2 {
    public static class a_2 {
        public static void a(a_2 owner, y6_2 target, Exception exception) {
        }
    }
}
