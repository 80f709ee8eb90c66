/*
 * Shows a single notice in a WebView. start passes the article id, initParams reads it and builds
 * an ArticleDetailTask on the duty service. loadData shows loading and fetches that article,
 * observing the answer on the main thread through an ArticleDetailSubscriber. showDocSummary then
 * renders the title, publish date and rich text as one HTML page; onDestroy disposes the
 * presenter.
 */
package cn.com.zenvifen.e120.common.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;
import app.common.bean.Article;
import app.e120.shared.core.doctor.presenter.ArticleDetailSubscriber;
import app.e120.shared.core.doctor.presenter.ArticleDetailTask;
import app.rescue.view.DocSummaryView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Notice Detail Activity
 */
public class NoticeDetailActivity extends BaseActivity implements DocSummaryView {

    /*==============================
     * Fields Defination
     *==============================*/

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Built in initParams with this activity as its view; its repository serves the fetch in
     * loadData.
     */
    public ArticleDetailTask presenter;
    /**
     * 0 when the "articleId" extra is missing; it is still sent to fetchArticle.
     */
    public long articleId;

    /*==============================
     * Screen Life Cycle
     *==============================*/

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
    }

    @Override public void initParams() {
        presenter = new ArticleDetailTask(this, AppUtils.getDutyService(this));
        articleId = getIntent().getLongExtra("articleId", 0);
    }

    @Override public void loadData() {
        // 显示加载中，然后请求公告详情
        BaseCallback view = presenter.view;
        // presenter.view may be null; then no loading indicator is shown, but the request is still
        // made.
        if (view != null) {
            view.showLoading();
        }
        presenter.repository.fetchArticle(articleId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ArticleDetailSubscriber(presenter));
    }

    public static void start(Context context, long articleId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("articleId", articleId);
        // The extra key "articleId" must match the one initParams reads.
        context.startActivity(intent);
    }

    /*==============================
     * @Override Methods For Callback
     *==============================*/

    @Override public void showDocSummary(Article article) {
        // A null article leaves the WebView as it is.
        if (article != null) {
            // The page is an h3 title, an h6 line holding the first ten characters of publishTime
            // (the date part of a "yyyy-MM-dd..." stamp, or empty), and then the rich text.
            webview.loadDataWithBaseURL(null, new StringBuilder("<h3>").append(article.title).append("</h3>")
                            .append("<h6>").append(TextUtils.isEmpty(article.publishTime) ? "" : article.publishTime.substring(0, 10)).append("</h6>")
                            .append(article.rtfContent).toString(),
                    "text/html", "UTF-8", null);
        }
    }

}
