/*
 * Click handler on a PtCardAdapter row that passes holder.position to the adapter's item listener.
 * Both are read at click time, so a rebound holder or a listener set later takes effect.
 */
package app.client.mobile.main.patient.listener;

import android.view.View;

import cn.com.zenvifen.e120.pt.adapter.PtCardAdapter;

/**
 * A tap on a row: reports the row's position to the adapter's listener, when one is set.
 */
public class CardClickListener implements View.OnClickListener {
    public final PtCardAdapter.ViewHolder holder;
    public final PtCardAdapter adapter;

    public CardClickListener(PtCardAdapter.ViewHolder holder, PtCardAdapter adapter) {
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
