package app.foreground;

import android.webkit.WebView;

/**
 * A task that is responsible for evaluating scripts on a WebView.
 */
public final class ScriptEvaluationTask implements Runnable {

    public final WebView webView;

    public final String script;

    public final WebViewBridge owner;

    public ScriptEvaluationTask(WebViewBridge owner, WebView webView, String script) {
        this.owner = owner;
        this.webView = webView;
        this.script = script;
    }

    /**
     * Being a Runnable, the evaluation can be posted to a Handler or executor instead of running
     * in place.
     */
    @Override
    public final void run() {
        WebViewBridge.evaluateScript(this.webView, this.script);
    }
}
