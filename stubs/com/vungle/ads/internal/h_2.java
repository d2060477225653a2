// Plain stand-in for an obfuscated Vungle SDK internal (vungle-ads is not served here): only the member the app's merged classes call, doing nothing.
package com.vungle.ads.internal;

import com.vungle.ads.j0_2;

public class h_2 {
    public static void a(j0_2 item) {
    }
}
