// Stand-in for the Adjust SDK's AdjustAttribution (adjust-android is not served here).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;

    @Override
    public String toString() {
        // AdjustAttribution in the Adjust SDK also prints campaign, adgroup, creative, click label
        // and adid.
        return "tt:" + trackerToken + " tn:" + trackerName + " net:" + network;
    }
}
