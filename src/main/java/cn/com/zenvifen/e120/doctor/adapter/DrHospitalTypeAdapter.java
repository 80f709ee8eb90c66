/*
 * Lists hospital type choices as check box rows in a RecyclerView, one row per ConfigItem, each
 * labelled with its configName. At most one row is shown checked: the row whose index equals
 * selectedPosition. selectedPosition starts at -1, so no row is checked until that field changes.
 * The click listener on each holder gets both the holder and this adapter.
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

import app.listener.adapter.HospitalTypeItemClickListener;
import app.model.medicalopt.ConfigItem;

import cn.com.zenvifen.e120.driver.R;

import java.util.List;

public class DrHospitalTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ConfigItem> types;
    public int selectedPosition;


    public DrHospitalTypeAdapter(Context context, List<ConfigItem> types) {
        this.context = context;
        this.types = types;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows. There is no empty-state row here.
        return types != null && types.size() > 0 ? types.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.position = i;
            if (i < types.size()) {
                ConfigItem configItem = this.types.get(i);
                viewHolder.cbHospitalType.setText(configItem.configName);
                // The checked state is set on every bind because a recycled check box keeps its
                // last state. For example, with selectedPosition 2, only row 2 is checked.
                viewHolder.cbHospitalType.setChecked(i == selectedPosition);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_hospital_type, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_hospital_type)
        public CheckBox cbHospitalType;
        public int position;
        public final DrHospitalTypeAdapter adapter = DrHospitalTypeAdapter.this;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new HospitalTypeItemClickListener(this, DrHospitalTypeAdapter.this));
        }
    }
}
