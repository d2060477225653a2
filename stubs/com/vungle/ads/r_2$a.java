// Plain stand-in for an obfuscated Vungle SDK internal (vungle-ads is not served here): only the member the app's merged classes call, doing nothing.
package com.vungle.ads;

public class r_2$a {
    public static void d(r_2 target) {
    }
}
