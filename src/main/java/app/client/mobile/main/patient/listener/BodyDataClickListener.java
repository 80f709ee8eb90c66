/*
 * Click handler on a PtBodyDataAdapter row that passes holder.position to the adapter's item
 * listener. Both are read at click time, so a rebound holder or a listener set later is picked up.
 */
package app.client.mobile.main.patient.listener;

import android.view.View;

import cn.com.zenvifen.e120.pt.adapter.PtBodyDataAdapter;

/**
 * A tap on a row: reports the row's position to the adapter's listener, when one is set.
 */
public class BodyDataClickListener implements View.OnClickListener {
    public final PtBodyDataAdapter.ViewHolder holder;
    public final PtBodyDataAdapter adapter;

    public BodyDataClickListener(PtBodyDataAdapter.ViewHolder holder, PtBodyDataAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.position);
        }
    }
}
