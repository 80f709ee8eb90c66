/*
 * Makes the clicked hospital-type row the adapter's single selected row and redraws the list.
 */
package app.listener.adapter;

import android.view.View;

import cn.com.zenvifen.e120.doctor.adapter.DrHospitalTypeAdapter;

public class HospitalTypeItemClickListener implements View.OnClickListener {
    public final DrHospitalTypeAdapter.ViewHolder holder;

    public HospitalTypeItemClickListener(DrHospitalTypeAdapter.ViewHolder viewHolder, DrHospitalTypeAdapter drHospitalTypeAdapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A tap on the row already selected changes nothing. With row 2 selected, a tap on row 4
        // sets selectedPosition to 4, and the full refresh redraws both the old and the new row.
        if (holder.adapter.selectedPosition == -1 || holder.position != holder.adapter.selectedPosition) {
            holder.adapter.selectedPosition = holder.position;
            holder.adapter.notifyDataSetChanged();
        }
    }

}
