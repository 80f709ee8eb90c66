/*
 * Holds the text and image views of the placeholder row that a list shows when it has no data;
 * ButterKnife.bind fills both fields through EmptyView$EmptyViewHolder_ViewBinding when the holder
 * is constructed.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

public class EmptyView$EmptyViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_list_no_data)
  public TextView tvListNoData;

  @BindView(R.id.iv_list_no_data)
  public ImageView ivListNoData;

  public EmptyView$EmptyViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
