// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call, keeping the Bundle it was rebuilt from.
package com.applovin.impl;

import android.os.Bundle;

public class kh_2 extends m2_2 {
    public final Bundle bundle;

    public kh_2(Bundle bundle) {
        this.bundle = bundle;
    }
}
