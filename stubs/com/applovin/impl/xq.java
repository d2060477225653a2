// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

public class xq {
    public static class a_2 {
        public static void b(a_2 owner, l5_2 data) {
        }

        public static void c(a_2 owner, yq model) {
        }
    }
}
