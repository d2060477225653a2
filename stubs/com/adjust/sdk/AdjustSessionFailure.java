// Stand-in for the Adjust SDK's AdjustSessionFailure (adjust-android is not served here).
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "Message:" + message + " timestamp:" + timestamp + " adid:" + adid;
    }
}
