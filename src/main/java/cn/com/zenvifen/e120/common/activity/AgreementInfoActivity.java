/*
 * Shows an agreement document in a WebView, titled and chosen by the "title" and "type" extras
 * that start puts on the intent. initParams reads those extras and builds an ArticleTask around
 * this activity as its content callback. loadData shows the loading state and asks the settings
 * service for that agreement type, observing the answer on the main thread through a
 * ModelSubscriber. The text arrives in onContent, which loads it either as a web address or as
 * inline HTML.
 */
package cn.com.zenvifen.e120.common.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;
import app.common.base.ContentCallback;
import app.common.screen.AgreementWebViewClient;
import app.common.bean.MessageContent;
import app.presenter.subscriber.ArticleTask;
import app.presenter.subscriber.ModelSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Agreement Info Activity
 */
public class AgreementInfoActivity extends BaseActivity implements ContentCallback {

    /*==============================
     * Fields Defination
     *==============================*/

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Holds the view callback (articleView) and the settingsService that loadData uses; it is
     * built in initParams.
     */
    public ArticleTask presenter;
    public String pageTitle;
    /**
     * Agreement kind from the "type" extra, 0 when the extra is absent, passed unchanged to
     * fetchAgreement.
     */
    public int pageType;

    /*==============================
     * Screen Life Cycle
     *==============================*/

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_agreement_info);
        ButterKnife.bind(this);

        setupToolbar(toolbar);
        // pageTitle is only set once initParams has run; when it is empty the toolbar keeps the
        // title it already has.
        if (!TextUtils.isEmpty(pageTitle)) {
            toolbar.setTitle(pageTitle);
        }

        // JavaScript is on so agreement pages that script their layout still render; network
        // images stay allowed.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the guard; compatibility mode lets a
        // secure page load some insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview.setWebViewClient(new AgreementWebViewClient(this));
    }

    @Override public void initParams() {
        presenter = new ArticleTask(this, AppUtils.getSettingsService(this));
        pageTitle = getIntent().getStringExtra("title");
        pageType = getIntent().getIntExtra("type", 0);
    }

    @Override public void loadData() {
        // 显示加载中，然后请求协议内容
        BaseCallback view = presenter.articleView;
        // articleView may be null, in which case the loading indicator is skipped but the request
        // is still made.
        if (view != null) {
            view.showLoading();
        }
        // The answer is observed on the main thread because onContent touches the WebView.
        presenter.settingsService.fetchAgreement(pageType).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelSubscriber(presenter));
    }

    /**
     * The extras are written under "title" and "type", the same keys initParams reads, so a rename
     * must change both places.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, AgreementInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /*==============================
     * @Override Methods
     *==============================*/

    @Override public void onContent(MessageContent content) {
        // 内容是链接则直接打开，否则按 HTML 加载
        if (!TextUtils.isEmpty(content.content) && (content.content.startsWith("http")
                || content.content.startsWith("https"))) {
            webview.loadUrl(content.content);
        } else {
            // With a null base URL, relative links inside the HTML resolve against about:blank.
            webview.loadDataWithBaseURL(null, content.content, "text/html", "UTF-8", null);
        }
    }

}
