/*
 * Opens the rescue history detail screen for the rescue id of the tapped row, using the adapter's
 * context and record list.
 */
package app.listener.adapter;

import android.view.View;

import app.common.bean.OrderInfo;
import cn.com.zenvifen.e120.doctor.activity.DrRescueHistoryDetailActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrRescueHistoryAdapter;

public class RescueHistoryDetailClickListener implements View.OnClickListener {
    public final DrRescueHistoryAdapter.ViewHolder holder;

    public RescueHistoryDetailClickListener(DrRescueHistoryAdapter.ViewHolder viewHolder, DrRescueHistoryAdapter drRescueHistoryAdapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // Guards against a null list or a position past its end, either of which could occur if
        // the list changed after binding.
        if (holder.adapter.records != null && holder.adapter.records.size() > holder.position) {
            OrderInfo item = holder.adapter.records.get(holder.position);
            DrRescueHistoryDetailActivity.start(holder.adapter.context, item.rescueId);
        }
    }
}
