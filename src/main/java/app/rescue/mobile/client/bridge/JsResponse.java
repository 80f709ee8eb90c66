/*
 * One reply channel per page call. It holds the WebView and the callbackId and turns a reply
 * string into a script call.
 */
package app.rescue.mobile.client.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The bridge's reply to one call of the page: evaluates window.JsBridge_reply(callbackId, reply) in
 * its WebView.
 */
public class JsResponse implements JsBridge.JsResponder {
    private final WebView webView;
    private final String callbackId;

    public JsResponse(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    public void reply(String reply) {
        // JSONObject.quote makes both values escaped JSON string literals, so quotes or newlines
        // in the reply can't break the script. The result callback is null, so the script's return
        // value is ignored.
        webView.evaluateJavascript("window.JsBridge_reply(" + JSONObject.quote(callbackId) + ", "
                + JSONObject.quote(reply) + ")", null);
    }
}
