// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here) (an obfuscated name): x() says whether
// data processing is restricted, which the "LDU" data processing option asks for.
package com.facebook.internal;

import java.util.Arrays;

public final class k0_2 {
    public static String[] dataProcessingOptions = new String[0];

    public static boolean x() {
        return Arrays.asList(dataProcessingOptions).contains("LDU");
    }
}
