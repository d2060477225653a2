// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

public class t9_2 {
    public static void M(t9_2 target) {
    }

    public static void H(t9_2 target) {
    }
}
