// Stand-in for the Adjust SDK's AdjustSessionSuccess (adjust-android is not served here).
package com.adjust.sdk;

public class AdjustSessionSuccess {
    public String message;
    public String timestamp;
    public String adid;

    @Override
    public String toString() {
        return "Message:" + message + " timestamp:" + timestamp + " adid:" + adid;
    }
}
