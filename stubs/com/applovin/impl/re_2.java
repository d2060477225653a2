// Plain stand-in for an obfuscated AppLovin SDK internal (applovin-sdk is not served here): only the member the app's merged classes call; a value converter.
package com.applovin.impl;

public class re_2 {
    public interface a_2 {
        Object a_6(Object value);
    }
}
