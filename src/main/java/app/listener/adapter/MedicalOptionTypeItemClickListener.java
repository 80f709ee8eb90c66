/*
 * Selects the tapped medical-option type by id, refreshes the type list, and tells the listener so
 * the options for that type can load.
 */
package app.listener.adapter;

import android.view.View;

import app.base.core.main.medical.model.MedicalOptionType;
import cn.com.zenvifen.e120.doctor.adapter.DrMedicalOptionTypeAdapter;

public class MedicalOptionTypeItemClickListener implements View.OnClickListener {
    public final DrMedicalOptionTypeAdapter.ViewHolder holder;

    public MedicalOptionTypeItemClickListener(DrMedicalOptionTypeAdapter.ViewHolder viewHolder, DrMedicalOptionTypeAdapter drMedicalOptionTypeAdapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        MedicalOptionType type = holder.adapter.options.get(holder.position);
        // Id 0 means no type is selected yet. Re-tapping the current type does nothing, so no
        // repeat load is requested.
        if (holder.adapter.selectedTypeId == 0 || holder.adapter.selectedTypeId != type.medicalOptTypeId) {
            holder.adapter.selectedTypeId = type.medicalOptTypeId;
            holder.adapter.notifyDataSetChanged();

            // The listener is told only when the selection really changes.
            if (holder.adapter.listener != null) {
                holder.adapter.listener.onItemClick(holder.position);
            }
        }
    }
}
