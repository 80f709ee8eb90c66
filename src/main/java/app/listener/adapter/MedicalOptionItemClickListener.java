/*
 * Toggles a medical option in or out of the adapter's selection map, keyed by option id. It then
 * refreshes that row and shows the new total money on the activity.
 */
package app.listener.adapter;

import a.b.i.a.AppUtils;

import android.view.View;

import app.listener.activity.SelectMedicalOptionAdapterListener;
import app.model.medicalopt.MedicalOptInfo;
import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrSelectMedicalOptionAdapter;

public class MedicalOptionItemClickListener implements View.OnClickListener {
    public final DrSelectMedicalOptionAdapter.ViewHolder holder;

    public MedicalOptionItemClickListener(final DrSelectMedicalOptionAdapter.ViewHolder viewHolder, DrSelectMedicalOptionAdapter adapter) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        MedicalOptInfo option = holder.adapter.options.get(holder.position);
        // The map holds at most one entry per option id, so a second tap on a selected option
        // removes it.
        if (holder.adapter.selectedOptions.containsKey(option.medicalOptId)) {
            // The id is boxed as Long so the key matches the entries put with the autoboxed id.
            holder.adapter.selectedOptions.remove(Long.valueOf(option.medicalOptId));
        } else {
            holder.adapter.selectedOptions.put(option.medicalOptId, option);
        }

        // Only this row is redrawn, since a toggle changes nothing else in the list.
        holder.adapter.notifyItemChanged(holder.position);

        if (holder.adapter.listener != null) {
            // The listener must be a SelectMedicalOptionAdapterListener, or the cast throws; its
            // activity field is the screen that owns the total label.
            DrSelectMedicalOptionActivity activity = ((SelectMedicalOptionAdapterListener) holder.adapter.listener).activity;
            // The adapter's total is rounded to 2 decimal places before display.
            activity.tvTotalMoney.setText(AppUtils.round(DrSelectMedicalOptionActivity.getOptionAdapter(activity).getTotalMoney(), 2));
        }
    }
}
