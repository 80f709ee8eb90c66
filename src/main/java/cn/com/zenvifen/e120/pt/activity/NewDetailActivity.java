/*
 * Screen that loads one article by id and shows it as HTML in a WebView. start() puts the id into
 * the intent under "articleId", and initPresenter reads it back and builds an ArticlePresenter.
 * bindData relies on both being set before it runs. It shows the presenter's loading state and
 * subscribes an ArticleSubscriber to the repository fetch. showDetail turns an Article into a
 * small HTML page.
 */
package cn.com.zenvifen.e120.pt.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.base.BaseActivity;
import app.common.bean.Article;
import app.common.base.BaseCallback;
import app.common.core.main.pt.presenter.ArticlePresenter;
import app.common.core.main.pt.presenter.ArticleSubscriber;
import app.common.core.main.pt.view.ArticleView;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class NewDetailActivity extends BaseActivity implements ArticleView {
    public long articleId;
    public ArticlePresenter presenter;
    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * The extra key must stay equal to the one read in initPresenter.
     */
    public static void start(Context context, long articleId) {
        Intent intent = new Intent(context, NewDetailActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        this.presenter = new ArticlePresenter(this, AppUtils.getDutyService(this));
        // A missing extra gives 0, and bindData still requests article 0.
        this.articleId = getIntent().getLongExtra("articleId", 0L);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pt_new_detail);
        ButterKnife.bind(this);
        setupToolbar(this.toolbar);
    }

    @Override
    public void bindData() {
        // Loading is shown only when the presenter has a callback attached; otherwise the fetch
        // still runs without it.
        BaseCallback callback = presenter.callback;
        if (callback != null) {
            callback.showLoading();
        }
        // Fetch the article and deliver the result on the main thread
        presenter.repository.fetchArticle(articleId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ArticleSubscriber(presenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here after the base class has finished its own teardown.
        this.presenter.detach();
    }

    @Override
    public void showDetail(Article newDetail) {
        if (newDetail != null) {
            // Builds the page as an h3 title, an h6 date, then the rich-text body. Only the first
            // ten characters of publishTime are kept, so a value beginning "yyyy-MM-dd HH:mm"
            // shows just the date. A non-empty publishTime must therefore be at least ten
            // characters long, or substring throws. StringBuilder appends a null title or body as
            // the text "null".
            String content = new StringBuilder("<h3>").append(newDetail.title).append("</h3><h6>").append(TextUtils.isEmpty(newDetail.publishTime) ? "" : newDetail.publishTime.substring(0, 10)).append("</h6>").append(newDetail.rtfContent).toString();
            // With a null base URL the page has no origin, and UTF-8 is declared so that Chinese
            // text in the content renders correctly.
            this.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }
}
