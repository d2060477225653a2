// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// publishes a session's state to its WebView: when it last changed, the state, the session's tag.
package publish;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class StatePublisher {
    public final WeakReference<WebView> webView;
    public final String tag;
    public long timestamp;
    public int state;

    public StatePublisher(WebView webView, String tag) {
        this.webView = new WeakReference<>(webView);
        this.tag = tag;
    }

    public WebView target() {
        return webView.get();
    }
}
