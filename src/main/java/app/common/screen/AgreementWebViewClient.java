/*
 * Keeps link navigation inside the agreement WebView. A URL starting with "http" is loaded into
 * the same view and reported as handled, and any other URL goes to WebViewClient's default
 * handling. The String overload and the WebResourceRequest overload apply the same rule.
 */
package app.common.screen;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.zenvifen.e120.common.activity.AgreementInfoActivity;

public class AgreementWebViewClient extends WebViewClient {

    public AgreementWebViewClient(AgreementInfoActivity activity) {}

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("http") || url.startsWith("https")) {
            webView.loadUrl(url);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // WebResourceRequest only exists from API 21, so on older versions this branch just defers
        // to the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String url = request.getUrl().toString();
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
