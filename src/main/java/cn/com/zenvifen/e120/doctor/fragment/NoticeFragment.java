/*
 * Shows a pull-to-refresh list of notice articles. initData creates the empty notices list and a
 * RefreshTask presenter whose results come back through onArticles and onFailure. createView binds
 * the views and hands that same list to the adapter, so onArticles updates the screen by editing
 * the list in place and notifying the adapter. Notices load once the view is created and each time
 * the fragment is shown again, and a NoticeRefreshListener is set for pulls. onDestroyView
 * disposes the presenter and then unbinds the views.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.common.adapter.NoticeListAdapter;
import cn.com.zenvifen.e120.driver.R;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.rescue.NoticeItemClickListener;
import app.callback.rescue.NoticeRefreshListener;
import app.common.base.ArticleListCallback;
import app.common.bean.Article;
import app.common.bean.ArticleList;
import app.presenter.subscriber.RefreshTask;
import app.decor.GridDividerDecoration;
import app.shared.lib.core.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment implements ArticleListCallback {
    public Unbinder unbinder;

    public RefreshTask presenter;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.rv_notice)
    public RecyclerView rvNotice;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public NoticeListAdapter adapter;
    /**
     * This is the same list instance the adapter reads, so it must be changed in place rather than
     * replaced, or notifyDataSetChanged would show stale items.
     */
    public List<Article> notices;

    @Override
    public void initData() {
        // initData must run before createView and loadData: the adapter is built from notices, and
        // every load goes through presenter.
        notices=new ArrayList<>();
        presenter=new RefreshTask(this, AppUtils.getDutyService(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads every time the fragment becomes visible again; becoming hidden triggers nothing.
        if (!hidden) {
            presenter.loadNotices();
        }
    }

    @Override
    public void loadData() {
        presenter.loadNotices();
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        unbinder = ButterKnife.bind(this,view);

        getBaseActivity().setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.color.white);
        toolbar.getToolbar().setNavigationOnClickListener(null);
        toolbar.setTitle(getString(R.string.notice_fragment_label));
        // A finish duration of 0 makes the header close at once when finishRefresh is called.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setFinishDuration(0));
        refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        // Each request returns the whole notice list, so only pull-down refresh is enabled and
        // load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvNotice.setLayoutManager(layoutManager);
        adapter= new NoticeListAdapter(getContext(),notices);
        adapter.chooseListener=new NoticeItemClickListener(this);
        GridDividerDecoration.Config config = new GridDividerDecoration.Config(getContext());
        // Dividers are horizontal only: no vertical gap, and a 10 dp gap between rows, converted
        // to pixels for the device density.
        config.verticalWidth = 0;
        config.horizontalHeight = AppUtils.dpToPx(getContext(), 10.0F);
        GridDividerDecoration dividerDecoration=new GridDividerDecoration(config);
        rvNotice.addItemDecoration(dividerDecoration);
        rvNotice.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
         // The first load is sent only after the view exists, so onArticles can use refreshLayout
         // and adapter.
         loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
        unbinder.unbind();
    }

    @Override
    public void onArticles(ArticleList articles) {
        // The list is cleared even for a null or empty result, so such a result shows an empty
        // list rather than old notices.
        notices.clear();
        refreshLayout.finishRefresh();
        if(articles!=null&&articles.size()>0){
            notices.addAll(articles);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int retCode, String failureReason) {
        // finishRefresh(false) ends the pull animation marked as failed, and the previous list
        // stays shown; a toast appears only when a reason text is given.
        refreshLayout.finishRefresh(false);
        if(!TextUtils.isEmpty(failureReason)){
            AppUtils.showShortToast(getContext(),failureReason);
        }
    }
}
