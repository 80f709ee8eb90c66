/*
 * Forwards a click on a hospital row to the adapter's item callback, passing the row position the
 * holder stores.
 */
package app.listener.adapter;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.DrHospitalAdapter;

public class HospitalItemClickListener implements View.OnClickListener {
    public final DrHospitalAdapter.ViewHolder holder;

    public HospitalItemClickListener(DrHospitalAdapter.ViewHolder viewHolder, DrHospitalAdapter drHospitalAdapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // The callback is optional; with none set, the click does nothing.
        if (holder.adapter.itemClickCallback != null) {
            holder.adapter.itemClickCallback.onItemClick(holder.position);
        }
    }
}
