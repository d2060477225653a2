// Stand-in for com.google.android.gms.ads.nativead.MediaView from play-services-ads, which Maven
// Central does not serve: the frame a native ad's image or video goes into. The ad layouts declare
// it; here it is a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * It draws nothing in this stub, unlike the SDK's view, which renders the ad's media.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
