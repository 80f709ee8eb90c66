/*
 * Click handler on a PtNewsAdapter row that passes holder.position to the adapter's item listener.
 * Both are read at click time, so a rebound holder or a listener set later takes effect.
 */
package app.client.mobile.main.patient.listener;

import android.view.View;

import cn.com.zenvifen.e120.pt.adapter.PtNewsAdapter;

/**
 * A tap on a row: reports the row's position to the adapter's listener, when one is set.
 */
public class NewsClickListener implements View.OnClickListener {
    public final PtNewsAdapter.ViewHolder holder;
    public final PtNewsAdapter adapter;

    public NewsClickListener(PtNewsAdapter.ViewHolder holder, PtNewsAdapter adapter) {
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
