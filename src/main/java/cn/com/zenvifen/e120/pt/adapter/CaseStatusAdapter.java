/*
 * Adapts a list of case statuses for a RecyclerView as a vertical timeline. onCreateViewHolder
 * inflates item_case_status, and the holder's ButterKnife binding fills its view fields.
 * onBindViewHolder then styles each row from its index, drawing the first status as the current
 * one and the rest as earlier ones. The row count comes from getItemCount, which honours
 * showCurrentOnly.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.client.mobile.main.patient.model.CaseStatusInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 病例状态列表适配器
 * </pre>
 */
public class CaseStatusAdapter extends RecyclerView.Adapter {


    public Context mContext;
    public List<CaseStatusInfo> mStatuses;
    // 为 true 时只显示第一条状态
    public boolean showCurrentOnly;

    public CaseStatusAdapter(Context mContext, List<CaseStatusInfo> mStatuses) {
        this.mContext = mContext;
        this.mStatuses = mStatuses;
        showCurrentOnly = false;
    }

    /**
     * A null or empty list gives no rows. With showCurrentOnly set, only the first status is
     * shown, however long the list is.
     */
    @Override
    public int getItemCount() {
        if (mStatuses != null && mStatuses.size() > 0) {
            if (showCurrentOnly) {
                return 1;
            }
            return mStatuses.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // position is below getItemCount, so it is a valid index into mStatuses.
            CaseStatusInfo status = mStatuses.get(position);
            viewHolder.tvCaseStatus.setText(status.statusMsg);
            // The connector line is hidden only on the last entry of the list: for three statuses,
            // rows 0 and 1 show it and row 2 does not.
            if (position == mStatuses.size() - 1) {
                viewHolder.viewLine.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
            }
            // Index 0 is treated as the current status: with three statuses, row 0 gets the
            // highlight colour and the now icon, while rows 1 and 2 get the secondary colour and
            // the before icon. Both branches set colour and image because a recycled holder
            // otherwise keeps the look of the row it showed before.
            if (position == 0) {
                viewHolder.tvCaseStatus.setTextColor(ContextCompat.getColor(mContext, R.color.surround_distance));
                viewHolder.ivCaseStatusImg.setImageResource(R.drawable.pic_status_now);
            } else {
                viewHolder.tvCaseStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tv_color_secondly));
                viewHolder.ivCaseStatusImg.setImageResource(R.drawable.pic_status_before);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_case_status, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_case_status_img)
        public ImageView ivCaseStatusImg;
        @BindView(R.id.tv_case_status)
        public TextView tvCaseStatus;
        @BindView(com.tencent.qcloud.tim.uikit.R.id.view_line)
        public View viewLine;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields through the generated binding; they are null until
            // this runs.
            ButterKnife.bind(this, view);
        }
    }
}
