// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here) (an obfuscated name): x() says whether
// data processing is restricted, which the "LDU" data processing option asks for; no option is set here, so it is not.
package com.facebook.internal;

public final class k0_2 {
    public static boolean x() {
        return false;
    }
}
