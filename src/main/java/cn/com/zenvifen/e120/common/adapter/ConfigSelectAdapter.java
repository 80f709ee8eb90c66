/*
 * Shows ConfigItem names as check boxes in a RecyclerView, with only the row at selectedPosition
 * checked. selectConfig moves the selection, requests a rebind of every row and then reports the
 * position to the optional OnConfigSelectListener. onBindViewHolder checks a row only when its
 * position equals selectedPosition. Each row's click goes to a ConfigSelectClickListener built
 * with that row's holder and this adapter.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.common.adapter.ConfigSelectClickListener;
import app.common.bean.ConfigItem;

import java.util.List;

public class ConfigSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ConfigItem> items;
    /**
     * -1 matches no row, so nothing is checked until selectConfig runs.
     */
    public int selectedPosition;

    public OnConfigSelectListener listener;

    public ConfigSelectAdapter(Context context, List<ConfigItem> items) {
        this.context = context;
        this.items = items;
        selectedPosition = -1;
    }

    /**
     * Any int is accepted: with 3 items, selectConfig(5) unchecks all three rows and still reports
     * 5 to the listener.
     */
    public void selectConfig(int position) {
        this.selectedPosition = position;
        // Rebinding every row clears the previous check, since only the row matching
        // selectedPosition is set checked.
        notifyDataSetChanged();
        // The first argument is always false here.
        if (listener != null) {
            listener.onConfigSelected(false, position);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof ConfigSelectAdapter.ViewHolder) {
            ConfigSelectAdapter.ViewHolder viewHolder = (ConfigSelectAdapter.ViewHolder) holder;
            viewHolder.position = position;

            // Guards against a position past the end of items; such a holder keeps whatever text
            // and check state it showed before.
            if (position < items.size()) {
                ConfigItem item = items.get(position);
                viewHolder.cbConfigContent.setText(item.configName);
                viewHolder.cbConfigContent.setChecked(position == selectedPosition);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_config_select, parent, false);
        return new ConfigSelectAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConfigSelectAdapter adapter = ConfigSelectAdapter.this;
        @BindView(R.id.cb_config_content)
        public CheckBox cbConfigContent;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new ConfigSelectClickListener(this, ConfigSelectAdapter.this));
        }
    }

    public interface OnConfigSelectListener {
        void onConfigSelected(boolean isChecked, int position);
    }
}
