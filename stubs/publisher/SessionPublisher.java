// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// publishes one ad session to its WebView and keeps when the app last came to the foreground.
package publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class SessionPublisher {
    public final String id;
    public final WeakReference<WebView> webViewReference;
    public Date foregroundTime;

    public SessionPublisher(String id, WebView webView) {
        this.id = id;
        this.webViewReference = new WeakReference<>(webView);
    }

    public WebView getWebView() {
        return webViewReference.get();
    }

    public void setForegroundTime(Date time) {
        this.foregroundTime = time;
    }
}
