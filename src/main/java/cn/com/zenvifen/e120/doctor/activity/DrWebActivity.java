/*
 * A web screen for a given url and title. Callers either start it plainly or, from a fragment,
 * start it for a result with a rescue id and statuses added to the intent; both go through
 * intent(), which puts the url and title extras. initView sets up the toolbar and a
 * JavaScript-enabled web view, loadData loads the url, and back steps through the page history
 * before closing.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.base.BaseActivity;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

/**
 * Shows a web page (medical records, the address book) in a web view; back steps back through the
 * page's history first. Leaving returns RESULT_OK, so a caller that started it for a result
 * reloads what the page may have changed.
 */
public class DrWebActivity extends BaseActivity {

    public WebView webView;

    /**
     * Started without a request code, so the result set on leaving is not delivered to anyone.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(intent(context, url, title));
    }

    /**
     * Request code 3, which RescueHistoryFragment answers by reloading its list.
     */
    public static void startFromFragment(Fragment fragment, String url, String title, int rescueId, int rescueStatus, int medicalRecordStatus) {
        // The three ids travel as extras only; nothing in this class reads them back.
        Intent intent = intent(fragment.getContext(), url, title);
        intent.putExtra("rescueId", rescueId);
        intent.putExtra("rescueStatus", rescueStatus);
        intent.putExtra("medicalRecordStatus", medicalRecordStatus);
        fragment.startActivityForResult(intent, 3);
    }

    public static Intent intent(Context context, String url, String title) {
        Intent intent = new Intent(context, DrWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_web);
        CenterTitleActionbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        String title = getIntent().getStringExtra("title");
        // A missing title shows as an empty one rather than null.
        toolbar.setTitle(title == null ? "" : title);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadData() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // RESULT_OK is set only on this path, when the page has no history left.
            setResult(RESULT_OK);
            finish();
        }
    }
}
