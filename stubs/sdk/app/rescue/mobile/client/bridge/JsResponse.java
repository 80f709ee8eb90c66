// Stand-in for the JavaScript bridge's reply (app.rescue.mobile.client.bridge, outside code that
// can't be had): replies to one call of the page by evaluating
// window.JsBridge_reply(callbackId, reply) in its WebView.
package app.rescue.mobile.client.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

public class JsResponse implements JsBridge.JsResponder {
    private final WebView webView;
    private final String callbackId;

    public JsResponse(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void reply(String reply) {
        webView.evaluateJavascript("window.JsBridge_reply(" + JSONObject.quote(callbackId) + ", "
                + JSONObject.quote(reply) + ")", null);
    }
}
