// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// one ad session: the ad's view and the session's publisher.
package session;

import android.view.View;

import java.lang.ref.WeakReference;

import publisher.SessionPublisher;

public final class AdSession {
    public final WeakReference<View> viewReference;
    public final SessionPublisher publisher;

    public AdSession(View view, SessionPublisher publisher) {
        this.viewReference = new WeakReference<>(view);
        this.publisher = publisher;
    }
}
