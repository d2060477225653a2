// Stand-in for the Facebook SDK's settings switch (the Facebook SDK is not served here).
package com.facebook.common;

public class FacebookSettings {
    /** Whether the Facebook SDK may run; the app turns it on when Adjust is set up. */
    public static boolean sdkEnabled = false;
}
