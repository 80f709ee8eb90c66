/*
 * Maps method names sent from page JavaScript to Java handlers. call moves the work onto the main
 * thread, looks up the handler and passes it a JsResponse bound to the page's callbackId, so each
 * reply finds its caller.
 */
package app.rescue.mobile.client.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The JavaScript bridge of the app's web tabs: it adds itself to a WebView as the JavaScript object
 * "JsBridge". The page calls window.JsBridge.call(method, data, callbackId); the handler registered
 * for that method runs on the main thread and its reply reaches the page as
 * window.JsBridge_reply(callbackId, reply). An unknown method gets no reply.
 */
public class JsBridge {
    /** Answers one method the page calls; data is the page's argument (a String or null). */
    public interface JsMethodHandler {
        void handle(Object data, JsResponder responder);
    }

    /** Where a handler's reply goes; the bridge hands a JsResponse. */
    public interface JsResponder {
    }

    private final WebView webView;
    /**
     * Filled by register and read inside the main-thread runnable; registering the same name again
     * replaces the earlier handler.
     */
    private final Map<String, JsMethodHandler> handlers = new HashMap<>();
    /**
     * Bound to the main looper so handlers run on the UI thread, which is where WebView calls such
     * as evaluateJavascript belong.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(WebView webView) {
        this.webView = webView;
        // The name given here is the global object the page reaches as window.JsBridge.
        webView.addJavascriptInterface(this, "JsBridge");
    }

    public void register(String method, JsMethodHandler handler) {
        handlers.put(method, handler);
    }

    /** The page's entry point; called on the WebView's JavaScript thread. */
    @JavascriptInterface
    public void call(final String method, final String data, final String callbackId) {
        // Methods annotated with @JavascriptInterface are called on a WebView background thread,
        // so the lookup and the handler are posted to the main thread and do not run here.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                JsMethodHandler handler = handlers.get(method);
                if (handler != null) {
                    // Each call gets its own JsResponse, so concurrent calls with different
                    // callbackIds reply independently.
                    handler.handle(data, new JsResponse(webView, callbackId));
                }
            }
        });
    }
}
