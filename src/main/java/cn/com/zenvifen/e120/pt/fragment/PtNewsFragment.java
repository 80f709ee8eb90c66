/*
 * Lists news articles and opens a detail screen for the tapped one. loadNotices answers through
 * onArticles, which refills newsList in place, the same list the adapter was given in
 * onCreateView. A tap's position picks the article whose articleId is passed to NewDetailActivity.
 */
package cn.com.zenvifen.e120.pt.fragment;

import a.b.i.a.AppUtils;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.common.adapter.ItemClickCallback;
import app.common.base.ArticleListCallback;
import app.common.bean.Article;
import app.common.bean.ArticleList;
import app.shared.client.core.patient.presenter.NewsPresenter;
import app.shared.lib.core.ui.base.BaseFragment;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.NewDetailActivity;
import cn.com.zenvifen.e120.pt.adapter.PtNewsAdapter;

/**
 * The news tab: the news articles, newest first; a row opens its article.
 */
public class PtNewsFragment extends BaseFragment implements ArticleListCallback, ItemClickCallback {
    public NewsPresenter presenter;
    public List<Article> newsList;
    public PtNewsAdapter adapter;

    @Override
    public void initPresenter() {
        presenter = new NewsPresenter(this, AppUtils.getDutyService(getContext()));
    }

    @Override
    public void initData() {
        newsList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pt_news, container, false);
        RecyclerView rvNews = view.findViewById(R.id.rv_news);
        rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PtNewsAdapter(getContext(), newsList);
        adapter.listener = this;
        rvNews.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void loadData() {
        presenter.loadNotices();
    }

    @Override
    public void onArticles(ArticleList articles) {
        newsList.clear();
        // A null answer empties the list, and the adapter is still told so the old rows go away.
        if (articles != null) {
            newsList.addAll(articles);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes newsList directly because the adapter shows that same list in the
        // same order.
        NewDetailActivity.start(getContext(), newsList.get(position).articleId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After disposing the requests, the presenter's noticeView is cleared so the presenter
        // keeps no reference to this fragment.
        presenter.dispose();
        presenter.noticeView = null;
    }
}
