// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

public class ig_2 {
    public static void c(ig_2 target) {
    }
}
