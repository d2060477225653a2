// Plain stand-in for an ad-measurement (Open Measurement) SDK's web bridge (the SDK is not served here): calls methods of the measurement script inside an ad's WebView. Scripts run on the main thread; from any other thread they are posted there as a ScriptEvaluationTask.
package app.foreground;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewBridge {
    public static final WebViewBridge INSTANCE = new WebViewBridge();

    /** Runs omidBridge.method(params...) in webView's page; strings are quoted, other values written as they print. */
    public void callMethod(WebView webView, String method, Object... params) {
        if (webView == null || TextUtils.isEmpty(method)) {
            return;
        }
        StringBuilder script = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < params.length; i++) {
            Object param = params[i];
            if (i > 0) {
                script.append(',');
            }
            script.append(param instanceof String ? JSONObject.quote((String) param) : String.valueOf(param));
        }
        script.append(")}");
        String text = script.toString();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateScript(webView, text);
        } else {
            new Handler(Looper.getMainLooper()).post(new ScriptEvaluationTask(this, webView, text));
        }
    }

    public static void evaluateScript(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
