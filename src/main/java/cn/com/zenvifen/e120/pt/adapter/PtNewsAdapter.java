/*
 * Lists news articles in a RecyclerView, or a single placeholder row when there are none.
 * getItemCount and getItemViewType share the null-or-empty test, so the empty case gives one type
 * 1 row from item_empty_tv and the filled case gives one type 0 row per Article from item_news.
 * onBindViewHolder chooses by holder class: article rows get a title, date text and picture, and
 * the placeholder gets the no-news image and text. Article holders install a click listener
 * holding the holder and this adapter.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.driver.R;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.bean.Article;
import app.common.adapter.ItemClickCallback;
import app.client.mobile.main.patient.listener.NewsClickListener;

import java.util.List;

/**
 * <pre>
 *     desc   : 新闻列表适配器
 * </pre>
 */
public class PtNewsAdapter extends RecyclerView.Adapter {
    public ItemClickCallback listener;
    public Context mContext;
    public List<Article> newsList;

    public PtNewsAdapter(Context mContext, List<Article> newsList) {
        this.mContext = mContext;
        this.newsList = newsList;
    }

    @Override
    public int getItemCount() {
        if (newsList != null && newsList.size() > 0) {
            return newsList.size();
        }
        // Returns 1 so the placeholder row exists: a null or empty list counts 1, and two articles
        // count 2.
        return 1;
    }

    // 0: 新闻条目, 1: 列表为空时的占位视图
    @Override
    public int getItemViewType(int position) {
        return newsList != null && newsList.size() > 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            Article article = newsList.get(position);
            viewHolder.position = position;
            viewHolder.tvNewsTitle.setText(article.title);
            // Shows only the first ten characters of publishTime, so a non-empty value must have
            // at least ten; an empty or null value shows empty text.
            viewHolder.tvNewsTime.setText(TextUtils.isEmpty(article.publishTime) ? "" : article.publishTime.substring(0, 10));
            // With no path, the image view is not updated on this bind and keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(article.imgPath)) {
                viewHolder.sdvNews.setImageURI(article.imgPath);
            }
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder viewHolder = (EmptyView$EmptyViewHolder) holder;
            viewHolder.ivListNoData.setImageResource(R.drawable.pic_none_news);
            viewHolder.tvListNoData.setText("暂无新闻");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 1 only for a null or empty list.
        if (viewType == 1) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyView$EmptyViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_news, parent, false);
            return new ViewHolder(v);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_news)
        public SimpleDraweeView sdvNews;
        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        public TextView tvNewsTime;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new NewsClickListener(this, PtNewsAdapter.this));
        }
    }
}
