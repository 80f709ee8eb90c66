/*
 * Makes the clicked row the adapter's single selected position, redraws the whole list and reports
 * the choice as (true, new position). Clicking the row that is already selected changes nothing
 * and reports nothing.
 */
package app.common.adapter;

import android.view.View;

import cn.com.zenvifen.e120.common.adapter.ConfigSelectAdapter;


public class ConfigSelectClickListener implements View.OnClickListener {

    public final ConfigSelectAdapter.ViewHolder holder;

    public ConfigSelectClickListener(ConfigSelectAdapter.ViewHolder holder, ConfigSelectAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A selectedPosition of -1 means nothing is selected yet, so any row may take the
        // selection.
        if (holder.adapter.selectedPosition == -1 || holder.position != holder.adapter.selectedPosition) {
            holder.adapter.selectedPosition = holder.position;
            holder.adapter.notifyDataSetChanged();

            if (holder.adapter.listener != null) {
                holder.adapter.listener.onConfigSelected(
                        true, holder.adapter.selectedPosition);
            }
        }
    }
}
