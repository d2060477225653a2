// Stand-in for an obfuscated copy of the IAB Open Measurement SDK (OMSDK is not on the class path):
// calls a method of the measurement script in an ad's WebView with a JSON argument and a tag.
package tracking;

import android.webkit.WebView;

import org.json.JSONObject;

public final class ViewHierarchyLogger {
    public static final ViewHierarchyLogger instance = new ViewHierarchyLogger();

    /** Runs omidBridge.method(json, "tag") in webView's page; a null or non-WebView target is skipped. */
    public void set(Object webView, String method, String json, String tag) {
        if (!(webView instanceof WebView)) {
            return;
        }
        String script = "if(window.omidBridge!==undefined){omidBridge." + method + "(" + json + ","
                + JSONObject.quote(tag) + ")}";
        ((WebView) webView).evaluateJavascript(script, null);
    }
}
