/*
 * Lists notices with pull-to-refresh. initParams creates a RefreshTask on the duty service and an
 * empty list. initView hands that same list object to NoticeListAdapter, wires a refresh-only
 * SmartRefreshLayout and a vertical RecyclerView with 10 dp gaps between rows. loadData and the
 * refresh listener go through the presenter, and onArticles refills the shared list in place
 * before notifying the adapter. getPresenter and getNotices let the refresh and item-click
 * listener classes reach this state.
 */
package cn.com.zenvifen.e120.common.activity;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.NoticeListAdapter;
import cn.com.zenvifen.e120.driver.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.base.BaseActivity;
import app.common.base.ArticleListCallback;
import app.common.screen.NoticeItemClickListener;
import app.common.screen.NoticeRefreshListener;
import app.common.bean.Article;
import app.common.bean.ArticleList;
import app.presenter.subscriber.RefreshTask;
import app.decor.GridDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice List Activity
 */
public class NoticeListActivity extends BaseActivity implements ArticleListCallback {

    /*==============================
     * Fields Defination
     *==============================*/

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rv_notice)
    public RecyclerView rvNotice;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public RefreshTask presenter;
    /**
     * Shared by reference with the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter always sees the current items.
     */
    public List<Article> notices;
    public NoticeListAdapter adapter;

    // 供外部监听器访问
    public static RefreshTask getPresenter(NoticeListActivity activity) {
        return activity.presenter;
    }

    public static List<Article> getNotices(NoticeListActivity activity) {
        return activity.notices;
    }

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
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);

        setupToolbar(toolbar);

        // A finish duration of 0 makes the header close as soon as a refresh is finished.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        // The whole list comes in one response, so only pull-down refresh is offered.
        refreshLayout.setEnableLoadMore(false);

        this.rvNotice.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        ((LinearLayoutManager) this.rvNotice.getLayoutManager()).setOrientation(LinearLayoutManager.VERTICAL);
        // notices must already exist from initParams, because the adapter keeps this reference.
        adapter = new NoticeListAdapter(this, notices);
        adapter.chooseListener = new NoticeItemClickListener(this);

        // 处理RecyclerView分割线
        GridDividerDecoration.Config itemConfig = new GridDividerDecoration.Config(this);
        // No vertical divider and a 10 dp horizontal one, giving a gap between stacked rows only.
        itemConfig.verticalWidth = 0;
        itemConfig.horizontalHeight = AppUtils.dpToPx(this, 10f);
        GridDividerDecoration itemDecoration = new GridDividerDecoration(itemConfig);
        this.rvNotice.addItemDecoration(itemDecoration);
        this.rvNotice.setAdapter(adapter);
    }

    @Override public void initParams() {
        presenter = new RefreshTask(this, AppUtils.getDutyService(this));
        notices = new ArrayList<>();
    }

    @Override public void loadData() {
        presenter.loadNotices();
    }

    /*==============================
     * @Override Methods For Callback
     *==============================*/

    @Override public void onArticles(ArticleList list) {
        // The list is emptied before the null check, so a null or empty answer clears the screen;
        // finishRefresh is called whether or not a pull started the load.
        notices.clear();
        refreshLayout.finishRefresh();

        // ArticleList supports size and addAll here, so its items are copied into the shared list.
        if (list != null && list.size() > 0) {
            notices.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override public void onFailure(int code, String message) {
        // A failed pull-to-refresh ends its spinner too.
        refreshLayout.finishRefresh(false);
        super.onFailure(code, message);
    }

}
