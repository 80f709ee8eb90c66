/*
 * Forwards a click on a notice row to the adapter's chooseListener with the holder's current
 * position, and does nothing when no listener is set.
 */
package app.common.adapter;

import android.view.View;

import cn.com.zenvifen.e120.common.adapter.NoticeListAdapter;

public class NoticeListClickListener implements View.OnClickListener {

    public final NoticeListAdapter.ViewHolder holder;

    public NoticeListClickListener(NoticeListAdapter.ViewHolder holder, NoticeListAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.chooseListener != null) {
            holder.adapter.chooseListener.onItemClick(holder.position);
        }
    }
}
