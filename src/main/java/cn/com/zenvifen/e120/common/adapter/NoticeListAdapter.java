/*
 * Lists Article titles with their publish day in a RecyclerView, or a single placeholder row when
 * there are no articles. getItemCount and getItemViewType test the list the same way, so a null or
 * empty list yields one row of view type 1. onCreateViewHolder inflates that row as an
 * EmptyView$EmptyViewHolder, and onBindViewHolder fills it with an image and placeholder text.
 * Article rows get a NoticeListClickListener built with their holder and this adapter.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.common.adapter.ItemClickCallback;
import app.common.adapter.NoticeListClickListener;
import app.common.bean.Article;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter {
	public Context context;
	public List<Article> items;
	public ItemClickCallback chooseListener;
	
	public NoticeListAdapter(Context context, List<Article> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getItemCount() {
		if (items != null && items.size() > 0) {
			return items.size();
		}
		// A null or empty list still gives a count of 1: with 0 articles, the single row is the
		// placeholder.
		return 1;
	}

	// View type 1 shows the empty placeholder
	@Override
	public int getItemViewType(int position) {
		if (items != null && items.size() > 0) {
			return 0;
		} else {
			return 1;
		}
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof NoticeListAdapter.ViewHolder) {
			NoticeListAdapter.ViewHolder viewHolder = (NoticeListAdapter.ViewHolder) holder;
			// Reached only when items is non-empty, because type-0 holders are created only in
			// that case.
			Article item = items.get(position);
			viewHolder.position = position;
			
			viewHolder.tvNewsTitle.setText(item.title);
			// Keeps the first 10 characters of publishTime, so a 19-character timestamp is cut to
			// its first 10. A non-empty value shorter than 10 characters makes substring throw
			// StringIndexOutOfBoundsException.
			viewHolder.tvNewsTime.setText(TextUtils.isEmpty(item.publishTime) ? "" : item.publishTime.substring(0, 10));
		} else if (holder instanceof EmptyView$EmptyViewHolder) {
			EmptyView$EmptyViewHolder emptyViewHolder = (EmptyView$EmptyViewHolder) holder;
			emptyViewHolder.ivListNoData.setImageResource(R.drawable.pic_none_news);
			emptyViewHolder.tvListNoData.setText("暂无公告");
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, parent, false);
			return new EmptyView$EmptyViewHolder(view);
		} else {
			View view = LayoutInflater.from(context).inflate(R.layout.item_dr_notice_list, parent, false);
			return new NoticeListAdapter.ViewHolder(view);
		}
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		public NoticeListAdapter adapter = NoticeListAdapter.this;
		@BindView(R.id.tv_news_title)
		public TextView tvNewsTitle;
		@BindView(R.id.tv_news_time)
		public TextView tvNewsTime;

		public int position;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new NoticeListClickListener(this, NoticeListAdapter.this));
		}
	}
}
