// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, doing nothing.
package com.applovin.impl;

public class r0_2 {
    public static void K(s0_2.a_2 listener, Exception exception, s0_2 ad) {
    }

    public static void P(s0_2.a_2 listener, we_2 data, s0_2 ad) {
    }

    public static void f0(s0_2.a_2 listener, kh_2 data, s0_2 ad) {
    }
}
