/*
 * Forwards a click on a bottom-choose row to the adapter's chooseListener with the position the
 * holder holds at click time, and does nothing when no listener is set.
 */
package app.common.adapter;

import android.view.View;

import cn.com.zenvifen.e120.common.adapter.BottomChooseAdapter;

public class BottomChooseClickListener implements View.OnClickListener {

    public final BottomChooseAdapter.ViewHolder holder;

    public BottomChooseClickListener(BottomChooseAdapter.ViewHolder holder, BottomChooseAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.adapter.chooseListener != null) {
            holder.adapter.chooseListener.onItemClick(holder.position);
        }
    }
}
