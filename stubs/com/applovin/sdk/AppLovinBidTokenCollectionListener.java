// Plain stand-in for the AppLovin SDK's AppLovinBidTokenCollectionListener (applovin-sdk is not served here): named only as a cast target.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
