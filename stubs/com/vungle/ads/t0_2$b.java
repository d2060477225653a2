// Plain stand-in for an obfuscated Vungle SDK internal (vungle-ads is not served here): only the member the app's merged classes call, doing nothing.
package com.vungle.ads;

public class t0_2$b {
    public static void c(t0_2 target) {
    }

    public static void d(t0_2 target) {
    }
}
