/*
 * Shows TabInfo names as check boxes in a RecyclerView, with the tab at selectedPosition checked.
 * selectTab changes that index and asks for every row to be rebound. Each row's click goes to a
 * TabClickListener built with its holder and this adapter.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.common.adapter.TabClickListener;
import app.common.bean.TabInfo;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter {
	public Context context;
	public List<TabInfo> items;
	public int selectedPosition;
	
	public TabAdapter.OnTabSelectListener listener;

	public TabAdapter(Context context, List<TabInfo> items) {
		this.context = context;
		this.items = items;
		// -1 means no tab is checked until selectTab is called.
		selectedPosition = -1;
	}

	public void selectTab(int tabIndex) {
		// Ignores out-of-range and unchanged indexes: with 3 tabs and tab 1 selected, selectTab(1)
		// and selectTab(3) do nothing, while selectTab(2) moves the check and rebinds all rows.
		if (tabIndex >= 0 && tabIndex < items.size() && selectedPosition != tabIndex) {
			selectedPosition = tabIndex;
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getItemCount() {
		if (items != null && items.size() > 0) {
			return items.size();
		} else {
			return 0;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof TabAdapter.ViewHolder) {
			TabAdapter.ViewHolder viewHolder = (TabAdapter.ViewHolder) holder;
			TabInfo tabInfo = items.get(position);
			viewHolder.position = position;
			
			viewHolder.cbTab.setText(tabInfo.tabName);
			// Every row's checked state is set on each bind, which is how the previously selected
			// tab becomes unchecked after selectTab.
			viewHolder.cbTab.setChecked(selectedPosition == position);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false);
		return new TabAdapter.ViewHolder(view);
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder {
		public TabAdapter adapter = TabAdapter.this;
		@BindView(R.id.cb_tab)
		public CheckBox cbTab;

		public int position;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(new TabClickListener(this, TabAdapter.this));
		}
	}

	public interface OnTabSelectListener {
	}
}
