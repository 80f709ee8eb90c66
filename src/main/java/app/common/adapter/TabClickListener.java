/*
 * Switches the tab adapter's selection to the clicked tab and redraws every tab. A position
 * outside the item list, or equal to the current selection, is ignored. When a listener is set, it
 * is cast to TabSelectTarget and its activity is passed to PtRescueHistoryActivity.onTabChanged.
 */
package app.common.adapter;

import android.view.View;

import cn.com.zenvifen.e120.common.adapter.TabAdapter;
import cn.com.zenvifen.e120.pt.activity.PtRescueHistoryActivity;

import app.pt.screen.TabSelectTarget;

public class TabClickListener implements View.OnClickListener {

    public final TabAdapter.ViewHolder holder;

    public TabClickListener(TabAdapter.ViewHolder holder, TabAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        //避免数组越界
        if (holder.position >= holder.adapter.items.size()
                || holder.position < 0
                || holder.position == holder.adapter.selectedPosition) {
            return;
        }
        holder.adapter.selectedPosition = holder.position;
        holder.adapter.notifyDataSetChanged();

        if (holder.adapter.listener != null) {
            // The listener must be a TabSelectTarget here, or the cast throws ClassCastException.
            PtRescueHistoryActivity.onTabChanged(((TabSelectTarget)holder.adapter.listener).activity);
        }
    }
}
