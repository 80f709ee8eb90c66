/*
 * Shows medical option types as check box rows in a RecyclerView, one row per MedicalOptionType,
 * labelled with its name. A row is checked when its medicalOptTypeId equals selectedTypeId.
 * Because selection is matched by id rather than by position, it follows an item if the list is
 * reordered. Each holder's click listener receives both the holder and this adapter.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.adapter.ItemClickCallback;
import app.listener.adapter.MedicalOptionTypeItemClickListener;
import app.base.core.main.medical.model.MedicalOptionType;

import cn.com.zenvifen.e120.driver.R;

import java.util.List;

public class DrMedicalOptionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<MedicalOptionType> options;
    public ItemClickCallback listener;
    /**
     * The constructor leaves this at the long default of 0, so a type whose id is 0 shows as
     * checked until the field is set.
     */
    public long selectedTypeId;

    public DrMedicalOptionTypeAdapter(Context context, List<MedicalOptionType> options) {
        this.context = context;
        this.options = options;

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows. There is no empty-state row.
        return options != null && options.size() > 0 ? options.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.position = i;
            if (i < this.options.size()) {
                MedicalOptionType medicalOptionType = options.get(i);
                // For example, with selectedTypeId 5, only the row whose medicalOptTypeId is 5 is
                // checked. The state is set on every bind so that a recycled check box drops its
                // old state.
                viewHolder.cbOptionType.setChecked(medicalOptionType.medicalOptTypeId == selectedTypeId);
                viewHolder.cbOptionType.setText(medicalOptionType.medicalOptTypeName);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_medical_option_type, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder never looks at viewType.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_option_type)
        public CheckBox cbOptionType;

        public int position;
        public final DrMedicalOptionTypeAdapter adapter = DrMedicalOptionTypeAdapter.this;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new MedicalOptionTypeItemClickListener(this, DrMedicalOptionTypeAdapter.this));
        }
    }
}
