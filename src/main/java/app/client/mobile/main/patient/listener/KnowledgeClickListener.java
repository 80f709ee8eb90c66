/*
 * Click handler on a PtKnowledgeAdapter row that passes holder.position to the adapter's item
 * listener. The position and the listener are both read at click time, so a rebound holder or a
 * listener set later takes effect.
 */
package app.client.mobile.main.patient.listener;

import android.view.View;

import cn.com.zenvifen.e120.pt.adapter.PtKnowledgeAdapter;

/**
 * A tap on a row: reports the row's position to the adapter's listener, when one is set.
 */
public class KnowledgeClickListener implements View.OnClickListener {
    public final PtKnowledgeAdapter.ViewHolder holder;
    public final PtKnowledgeAdapter adapter;

    public KnowledgeClickListener(PtKnowledgeAdapter.ViewHolder holder, PtKnowledgeAdapter adapter) {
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
