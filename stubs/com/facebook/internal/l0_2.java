// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here) (an obfuscated name): c() checks a
// collection is not empty and holds no null.
package com.facebook.internal;

import java.util.Collection;

public final class l0_2 {
    public static void c(Collection<?> items) {
        if (items.isEmpty()) {
            throw new IllegalArgumentException("Container cannot be empty");
        }
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("Container cannot contain null values");
            }
        }
    }
}
