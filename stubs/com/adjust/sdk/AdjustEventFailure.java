// Stand-in for the Adjust SDK's AdjustEventFailure (adjust-android is not served here).
package com.adjust.sdk;

public class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;

    @Override
    public String toString() {
        return "Message:" + message + " timestamp:" + timestamp + " adid:" + adid + " event token:" + eventToken;
    }
}
