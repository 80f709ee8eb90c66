/*
 * Feeds a RecyclerView with hospital rows, or with a single empty-state row when the list is null
 * or empty. getItemCount and getItemViewType apply the same test, so onCreateViewHolder inflates
 * the empty layout for type 1 and the hospital layout for type 0, and onBindViewHolder fills
 * whichever holder it is given. Each hospital row shows name, address, distance and one tag view
 * per comma-separated specialty. Clicks on a row go to a HospitalItemClickListener that holds both
 * the holder and this adapter.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.adapter.ItemClickCallback;
import app.listener.adapter.HospitalItemClickListener;
import app.model.medicalopt.HospitalInfo;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.driver.R;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class DrHospitalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<HospitalInfo> hospitals;
    public ItemClickCallback itemClickCallback;

    public DrHospitalAdapter(Context context, List<HospitalInfo> hospitalList) {
        this.context = context;
        this.hospitals = hospitalList;
    }

    @Override
    public int getItemCount() {
        // With no data the count is 1 rather than 0, so the empty-state row has a position to
        // bind. For example, an empty list gives count 1 and view type 1 at position 0, while five
        // hospitals give count 5 and type 0.
        return hospitals != null && hospitals.size() > 0 ? hospitals.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return hospitals != null && hospitals.size() > 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.position = i;
            // Guards hospitals.get(i) against an index at or past the end of the list.
            if (i < hospitals.size()) {
                HospitalInfo hospital = this.hospitals.get(i);
                viewHolder.tvHospitalName.setText(hospital.hosName);
                viewHolder.tvHospitalAddress.setText(hospital.hosAddress);
                // The string from AppUtils.divide is shown with the localized km unit after it.
                viewHolder.tvHospitalDistance.setText(AppUtils.divide(hospital.distance + "", "1000", 1) + context.getString(R.string.unit_km));

                // Recycled holders still carry the previous row's tags, so the old tags are
                // removed before new ones are added.
                viewHolder.flHospitalTypeTags.removeAllViews();
                if (!TextUtils.isEmpty(hospital.hosSpecialty)) {
                    // For hosSpecialty "A,B,C" this inflates three tag views, added in that order.
                    String[] types = hospital.hosSpecialty.split(",");
                    for (String s : types) {
                        // The tag is inflated without a parent, so the root layout params from its
                        // XML are not applied and addView falls back to the FlexboxLayout's
                        // default params.
                        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_hospital_type_tag, null);
                        textView.setText(s);
                        viewHolder.flHospitalTypeTags.addView(textView);
                    }
                }
            }
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder viewHolder = (EmptyView$EmptyViewHolder) holder;
            viewHolder.ivListNoData.setImageResource(R.drawable.dr_pic_none_hospital);
            viewHolder.tvListNoData.setText("暂无医院");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 comes only from the empty branch of getItemViewType. Any other value builds a
        // hospital row.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyView$EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_hospital, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hospital_name)
        public TextView tvHospitalName;
        @BindView(R.id.tv_hospital_address)
        public TextView tvHospitalAddress;
        @BindView(R.id.tv_hospital_distance)
        public TextView tvHospitalDistance;
        @BindView(R.id.fl_hospital_type_tags)
        public FlexboxLayout flHospitalTypeTags;
        /**
         * Updated on every bind to the adapter position of the row the holder now shows.
         */
        public int position;
        public final DrHospitalAdapter adapter = DrHospitalAdapter.this;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is created once per holder, not once per bind. It receives the holder
            // and this adapter rather than a fixed row index.
            view.setOnClickListener(new HospitalItemClickListener(this, DrHospitalAdapter.this));
        }
    }
}
