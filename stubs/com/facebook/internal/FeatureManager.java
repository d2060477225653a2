// Stand-in for a Facebook SDK internal (the Facebook SDK is not served here): the SDK features and
// whether each is on. Features are switched on by the server's gatekeepers; there is none here, so
// each stays off until enable() is called.
package com.facebook.internal;

import java.util.EnumSet;

public final class FeatureManager {
    public static final FeatureManager INSTANCE = new FeatureManager();

    private static final EnumSet<Feature> enabled = EnumSet.noneOf(Feature.class);

    public enum Feature {
        CrashShield,
        ThreadCheck
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }

    public static synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }

    public static synchronized void enable(Feature feature) {
        enabled.add(feature);
    }
}
