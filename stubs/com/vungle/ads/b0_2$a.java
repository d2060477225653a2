// Plain stand-in for an obfuscated Vungle SDK internal (vungle-ads is not served here): only the member the app's merged classes call, doing nothing.
package com.vungle.ads;

public class b0_2$a {
    public static void f(b0_2 target, s1_2 data) {
    }

    public static void c(b0_2 target) {
    }

    public static void g(b0_2 target) {
    }
}
