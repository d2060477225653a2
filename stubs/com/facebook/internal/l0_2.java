// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here) (an obfuscated name): c() checks a
// collection is not empty and holds no null. Its only caller passes a batch of report requests, and the stand-in
// SDK has no report folder, so it is never reached.
package com.facebook.internal;

import java.util.Collection;

public final class l0_2 {
    public static void c(Collection<?> items) {
    }
}
