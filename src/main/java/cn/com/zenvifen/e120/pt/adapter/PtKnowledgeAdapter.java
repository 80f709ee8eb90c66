/*
 * Lists knowledge catalog entries in a RecyclerView, one numbered title per KnowledgeInfo,
 * inflated from item_knowledge. Every row uses view type 0, and a null or empty list gives no
 * rows. Each holder binds its title view and installs a click listener with the holder and this
 * adapter, and onBindViewHolder keeps the holder's position field current.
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
import app.client.mobile.main.patient.listener.KnowledgeClickListener;
import app.client.mobile.main.patient.model.KnowledgeInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 知识目录列表适配器
 * </pre>
 */
public class PtKnowledgeAdapter extends RecyclerView.Adapter {
    public ItemClickCallback listener;
    public Context mContext;
    public List<KnowledgeInfo> knowledgeList;

    public PtKnowledgeAdapter(Context mContext, List<KnowledgeInfo> knowledgeList) {
        this.mContext = mContext;
        this.knowledgeList = knowledgeList;
    }

    @Override
    public int getItemCount() {
        if (knowledgeList != null && knowledgeList.size() > 0) {
            return knowledgeList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            KnowledgeInfo knowledgeInfo = knowledgeList.get(position);
            // Refreshed on each bind because holders are recycled across rows.
            viewHolder.position = position;
            // Numbering starts at 1: position 0 with catalog name X shows 1.X, and position 4
            // shows 5. followed by its name.
            viewHolder.tvKnowledgeTitle.setText((position + 1) + "." + knowledgeInfo.knowledgeCatalogName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_knowledge, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type, so every holder comes from the single branch in
        // onCreateViewHolder.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_knowledge_title)
        public TextView tvKnowledgeTitle;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new KnowledgeClickListener(this, PtKnowledgeAdapter.this));
        }
    }
}
