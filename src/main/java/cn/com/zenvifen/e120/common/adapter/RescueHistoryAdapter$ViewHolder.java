/*
 * A view holder whose protected constructor passes null as its item view.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.support.v7.widget.RecyclerView;

public class RescueHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected RescueHistoryAdapter$ViewHolder() {
        super(null);
    }
}
