/*
 * Shows a list of medical options, with a checkbox and a fee on each row. The list is the searched
 * options of one type, which the activity replaces; selectedOptions is a separate map keyed by
 * option id that the row click listener changes, so the checked state and the total outlive type
 * changes and searches. Each holder records the position it was last bound to, for its click
 * listener.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import a.b.i.a.AppUtils;
import app.listener.adapter.MedicalOptionItemClickListener;
import app.model.medicalopt.MedicalOptInfo;
import cn.com.zenvifen.e120.driver.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The options of one type; a row is checked while its option is in selectedOptions, which keeps
 * the choices made under every type.
 */
public class DrSelectMedicalOptionAdapter extends RecyclerView.Adapter<DrSelectMedicalOptionAdapter.ViewHolder> {

    public interface OnOptionChangeListener {
    }

    public Context context;
    public List<MedicalOptInfo> options;
    /**
     * The LinkedHashMap keeps the order in which options were added, and that order carries into
     * the activity's result; there is one entry per id.
     */
    public Map<Long, MedicalOptInfo> selectedOptions = new LinkedHashMap<>();
    public OnOptionChangeListener listener;

    public DrSelectMedicalOptionAdapter(Context context, List<MedicalOptInfo> options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Each chosen option's fee times its count.
     */
    public double getTotalMoney() {
        double total = 0;
        for (MedicalOptInfo option : selectedOptions.values()) {
            // For example, fees of 12.5 × 2 and 30 × 1 give 55.0; chosen options not in the
            // current list still count.
            total += option.medicalOptFee * option.medicalOptCount;
        }
        return total;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Stored at bind time so the click listener knows which row it sits on; it is updated
        // whenever the holder is reused.
        holder.position = i;
        MedicalOptInfo option = options.get(i);
        holder.cbOption.setText(option.medicalOptName);
        // The checked state comes from the map, not from the view, so recycled rows show the right
        // state.
        holder.cbOption.setChecked(selectedOptions.containsKey(option.medicalOptId));
        holder.tvOptionFee.setText(AppUtils.round(option.medicalOptFee, 2));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dr_medical_option, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final DrSelectMedicalOptionAdapter adapter = DrSelectMedicalOptionAdapter.this;
        public final CheckBox cbOption;
        public final TextView tvOptionFee;
        public int position;

        public ViewHolder(View view) {
            super(view);
            cbOption = view.findViewById(R.id.cb_option);
            tvOptionFee = view.findViewById(R.id.tv_option_fee);
            view.setOnClickListener(new MedicalOptionItemClickListener(this, adapter));
        }
    }
}
