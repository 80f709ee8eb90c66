/*
 * Shows a patient's body data entries in a RecyclerView, one row per BodyDataInfo, with its type
 * name, value and creation time as text. onCreateViewHolder inflates item_body_data, and each new
 * holder binds its views and installs a click listener that receives the holder and this adapter.
 * onBindViewHolder fills the texts and records the row index on the holder. A null or empty list
 * gives no rows and no placeholder.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.common.adapter.ItemClickCallback;
import app.client.mobile.main.patient.listener.BodyDataClickListener;
import app.client.mobile.main.patient.model.BodyDataInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 身体数据列表适配器
 * </pre>
 */
public class PtBodyDataAdapter extends RecyclerView.Adapter{

    public Context mContext;
    public List<BodyDataInfo> mDataList;
    public ItemClickCallback listener;

    public PtBodyDataAdapter(Context mContext, List<BodyDataInfo> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public int getItemCount() {
        if (mDataList != null && mDataList.size() > 0) {
            return mDataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            BodyDataInfo dataInfo = mDataList.get(position);
            // Stored on every bind because a recycled holder moves between rows; the click
            // listener built in the constructor holds this holder.
            viewHolder.position = position;
            viewHolder.tvTypeName.setText(dataInfo.typeName);
            viewHolder.tvTypeValue.setText(dataInfo.content);
            viewHolder.tvTime.setText(dataInfo.createTime);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_body_data, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type_name)
        public TextView tvTypeName;
        @BindView(R.id.tv_type_value)
        public TextView tvTypeValue;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // PtBodyDataAdapter.this is the enclosing adapter, which is why ViewHolder is a
            // non-static inner class.
            itemView.setOnClickListener(new BodyDataClickListener(this, PtBodyDataAdapter.this));
        }
    }
}
