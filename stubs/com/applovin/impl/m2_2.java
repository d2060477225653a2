// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call; an object rebuilt from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public class m2_2 {
    public interface a_2 {
        m2_2 a(Bundle bundle);
    }
}
