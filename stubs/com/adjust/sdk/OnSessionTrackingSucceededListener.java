// Stand-in for the Adjust SDK's OnSessionTrackingSucceededListener (adjust-android is not served here).
package com.adjust.sdk;

public interface OnSessionTrackingSucceededListener {
    void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccessResponseData);
}
