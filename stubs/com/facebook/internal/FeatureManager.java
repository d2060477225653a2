// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): the SDK features and
// whether each is on. Features are switched on by the server's gatekeepers; there is none here, so
// each stays off.
package com.facebook.internal;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();

    public enum Feature {
        CrashShield,
        ThreadCheck
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static boolean isEnabled(Feature feature) {
        return false;
    }
}
