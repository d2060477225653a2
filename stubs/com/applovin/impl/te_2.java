// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, passing the value through.
package com.applovin.impl;

public class te_2 {
    public static Object c(Long value) {
        return value;
    }
}
