/*
 * Shows a list of DialogButton entries as rows of a RecyclerView, one text row per entry.
 * RecyclerView asks getItemCount for the row count, onCreateViewHolder inflates a row and attaches
 * a BottomChooseClickListener to it, and onBindViewHolder writes the entry's text and records the
 * row's position on the holder that this listener was given.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.common.adapter.BottomChooseClickListener;
import app.common.adapter.ItemClickCallback;
import app.common.bean.DialogButton;

import java.util.List;

public class BottomChooseAdapter extends RecyclerView.Adapter {
	public Context context;
	public List<DialogButton> items;
	/**
	 * Not assigned anywhere in this class; callers set it directly.
	 */
	public ItemClickCallback chooseListener;
	
	public BottomChooseAdapter(Context context, List<DialogButton> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getItemCount() {
		// A null list counts as empty, so it produces zero rows and onBindViewHolder never reads
		// it.
		if (items != null && items.size() > 0) {
			return items.size();
		} else {
			return 0;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof BottomChooseAdapter.ViewHolder) {
			BottomChooseAdapter.ViewHolder viewHolder = (BottomChooseAdapter.ViewHolder) holder;
			DialogButton item = items.get(position);
			viewHolder.position = position;
			
			viewHolder.tvChoose.setText(item.text);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_choose, parent, false);
		return new BottomChooseAdapter.ViewHolder(view);
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_choose)
		public TextView tvChoose;

		public BottomChooseAdapter adapter = BottomChooseAdapter.this;
		public int position;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Each inflated row gets its own listener, built with this holder and the enclosing
			// adapter.
			itemView.setOnClickListener(new BottomChooseClickListener(this, BottomChooseAdapter.this));
		}
	}
}
