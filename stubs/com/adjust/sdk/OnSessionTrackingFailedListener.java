// Stand-in for the Adjust SDK's OnSessionTrackingFailedListener (adjust-android is not served here).
package com.adjust.sdk;

public interface OnSessionTrackingFailedListener {
    void onFinishedSessionTrackingFailed(AdjustSessionFailure failureResponseData);
}
