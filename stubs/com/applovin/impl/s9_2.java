// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

public class s9_2 {
    public static void H(s9_2 target) {
    }
}
