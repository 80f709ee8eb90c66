/*
 * Lists a patient's cards in a RecyclerView, or one placeholder row when there are none.
 * getItemCount and getItemViewType apply the same null-or-empty test. An empty list yields one row
 * of type 1, built from item_empty_tv with an EmptyView$EmptyViewHolder, while a filled list
 * yields one type 0 card row per CardInfo from item_card. onBindViewHolder picks the branch by
 * holder class and styles each card by comparing its type name with the first entry of the
 * array_card_type resource.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.common.adapter.EmptyView$EmptyViewHolder;
import cn.com.zenvifen.e120.driver.R;

import app.common.adapter.ItemClickCallback;
import app.client.mobile.main.patient.listener.CardClickListener;
import app.client.mobile.main.patient.model.CardInfo;

import java.util.List;

/**
 * <pre>
 *     desc   : 卡片列表适配器
 * </pre>
 */
public class PtCardAdapter extends RecyclerView.Adapter {

    public ItemClickCallback listener;
    public Context mContext;
    public List<CardInfo> mCardList;

    public PtCardAdapter(Context mContext, List<CardInfo> mCardList) {
        this.mContext = mContext;
        this.mCardList = mCardList;
    }


    @Override
    public int getItemCount() {
        if (mCardList != null && mCardList.size() > 0) {
            return mCardList.size();
        }
        // Returns 1 instead of 0 so the placeholder row is drawn: a null or empty list gives a
        // count of 1, and a list of four gives 4.
        return 1;
    }

    // 0: 卡片条目, 1: 列表为空时的占位视图
    @Override
    public int getItemViewType(int position) {
        return mCardList != null && mCardList.size() > 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            CardInfo cardInfo = mCardList.get(position);
            viewHolder.position = position;
            // The resource array is read on each bind, and cardTypeName must be non-null here
            // since equals is called on it. A match uses the first card style and shows the
            // hospital name.
            if (cardInfo.cardTypeName.equals(mContext.getResources().getStringArray(R.array.array_card_type)[0])) {
                viewHolder.rlCard.setBackgroundResource(R.drawable.pic_card_zjph_bg);
                viewHolder.ivCardType.setImageResource(R.drawable.pic_card_zjph_logo);
                viewHolder.tvCardTypeName.setText(cardInfo.hospital);
            } else {
                viewHolder.rlCard.setBackgroundResource(R.drawable.pic_card_hzc_bg);
                viewHolder.ivCardType.setImageResource(R.drawable.pic_card_hzc_logo);
                viewHolder.tvCardTypeName.setText(cardInfo.area + "民卡");
            }
            viewHolder.tvCardNumber.setText("NO." + cardInfo.cardNum);
            // Set on every bind so a recycled card always shows the arrow.
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
        }else if (holder instanceof EmptyView$EmptyViewHolder){
            EmptyView$EmptyViewHolder viewHolder = (EmptyView$EmptyViewHolder) holder;
            viewHolder.ivListNoData.setImageResource(R.drawable.pic_none_card);
            viewHolder.tvListNoData.setText("暂无卡片");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 1 only when the list is null or empty.
        if (viewType == 1) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_empty_tv, parent, false);
            return new EmptyView$EmptyViewHolder(v);
        }
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_card_type)
        public ImageView ivCardType;
        @BindView(R.id.tv_card_type_name)
        public TextView tvCardTypeName;
        @BindView(R.id.tv_card_number)
        public TextView tvCardNumber;
        @BindView(R.id.iv_arrow)
        public ImageView ivArrow;
        @BindView(R.id.rl_card)
        public RelativeLayout rlCard;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new CardClickListener(this, PtCardAdapter.this));
        }
    }
}
