/*
 * Renders a rescue history list in a RecyclerView: one row per OrderInfo record, or a single
 * empty-state row when records is null or empty. getItemCount and getItemViewType apply the same
 * test, so type 1 always pairs with the empty layout in onCreateViewHolder and with
 * EmptyView$EmptyViewHolder in onBindViewHolder. Each record row shows status, hospital, call
 * type, call time, reason, doctor and driver, with "--" for blank text. The row and its EMR area
 * have separate click listeners, and each receives the holder and this adapter.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.account.AccountManager;
import app.common.core.LabelMapper;
import app.common.bean.OrderInfo;
import app.listener.adapter.RescueHistoryDetailClickListener;
import app.listener.adapter.RescueHistoryItemClickListener;
import app.listener.adapter.RescueHistoryListener;
import app.rescue.mobile.client.doctor.prefs.SessionStore;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.driver.R;

import java.util.List;

public class DrRescueHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public RescueHistoryListener listener;
    public List<OrderInfo> records;

    public DrRescueHistoryAdapter(Context context, List<OrderInfo> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Returns 1 when there is no data so that the empty-state row is drawn. For example, 3
        // records give 3, and an empty or null list gives 1.
        return this.records != null && this.records.size() > 0 ? records.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return this.records != null && this.records.size() > 0 ? 0 : 1;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.position = i;
            // Guards records.get(i) against an index at or beyond the size of the list.
            if (i < records.size()) {
                OrderInfo entity = records.get(i);

                // TextUtils.isEmpty treats null and "" alike, so either one shows "--". The same
                // rule applies to the time, reason, doctor and driver fields below.
                viewHolder.tvHospitalName.setText(TextUtils.isEmpty(entity.rescueHosName) ? "--" : entity.rescueHosName);
                // Status 4 gets the gray badge and every other status gets the blue one. Only the
                // background depends on status; the label text comes from rescueStatus below.
                viewHolder.tvRescueStatus.setBackgroundResource(entity.status == 4 ?
                        R.drawable.shape_bg_round_gray_12 : R.drawable.shape_bg_round_blue_12);

                // The driver confirmation state is used only when the signed-in user is this
                // order's driver; for anyone else 0 is passed. For example, with driverId 7, a
                // user id of 7 passes driverConfirmStatus and a user id of 8 passes 0.
                int driverConfirmStatus = entity.driverId == AccountManager.getInstance(context).getUserId() ? entity.driverConfirmStatus : 0;
                // LabelMapper turns the rescue status, together with the confirmation value chosen
                // above, into the badge text.
                viewHolder.tvRescueStatus.setText(LabelMapper.getStatusLabel(entity.rescueStatus, driverConfirmStatus));
                viewHolder.tvCallType.setText(LabelMapper.getCategoryLabel(entity.callType));

                viewHolder.tvCallTime.setText(TextUtils.isEmpty(entity.calledTime) ? "--" : entity.calledTime);
                viewHolder.tvCallReason.setText(TextUtils.isEmpty(entity.symptom) ? "--" : entity.symptom);
                viewHolder.tvDoctorName.setText(TextUtils.isEmpty(entity.docName) ? "--" : entity.docName);
                viewHolder.tvDriverName.setText(TextUtils.isEmpty(entity.driverName) ? "--" : entity.driverName);

                SessionStore.getInstance(context).isEmrSwitchOn();
                viewHolder.llEmr.setVisibility(View.GONE);
            }
        } else if (holder instanceof EmptyView$EmptyViewHolder) {
            EmptyView$EmptyViewHolder viewHolder = (EmptyView$EmptyViewHolder) holder;
            viewHolder.ivListNoData.setImageResource(R.drawable.dr_pic_none_oder);
            viewHolder.tvListNoData.setText("暂无急救历史");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 comes only from the empty branch of getItemViewType. Any other value builds a
        // record row.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_tv, viewGroup, false);
            return new EmptyView$EmptyViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_dr_rescue_history, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rescue_status)
        public TextView tvRescueStatus;
        @BindView(R.id.tv_hospital_name)
        public TextView tvHospitalName;
        @BindView(R.id.tv_call_type)
        public TextView tvCallType;
        @BindView(R.id.tv_call_time)
        public TextView tvCallTime;
        @BindView(R.id.tv_call_reason)
        public TextView tvCallReason;
        @BindView(R.id.tv_doctor_name)
        public TextView tvDoctorName;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_emr_status)
        public TextView tvEmrStatus;
        @BindView(R.id.ll_emr)
        public LinearLayout llEmr;
        /**
         * Set on every bind to the adapter position of the record the holder now shows.
         */
        public int position;
        public final DrRescueHistoryAdapter adapter = DrRescueHistoryAdapter.this;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are attached after ButterKnife.bind because llEmr stays null until the
            // binding fills it. A tap on the EMR area goes to RescueHistoryItemClickListener, and
            // a tap on the row goes to RescueHistoryDetailClickListener.
            llEmr.setOnClickListener(new RescueHistoryItemClickListener(this, DrRescueHistoryAdapter.this));
            view.setOnClickListener(new RescueHistoryDetailClickListener(this, DrRescueHistoryAdapter.this));
        }
    }
}
