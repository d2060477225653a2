// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): no mediation
// adapters are bundled, so initialization reports an empty adapter map.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        StandInFill.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        }));
    }

    /** Every load answers "no fill" here, whatever the configuration. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
