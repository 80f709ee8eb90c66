/*
 * Connects a PtCardAdapter row holder to its card item views. The constructor finds the card logo,
 * name, number, arrow and background layout by id and assigns them to the holder, and unbind nulls
 * the same five fields. Each lookup throws if the id is absent from the layout or has a different
 * view type.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class PtCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtCardAdapter.ViewHolder target;

  public PtCardAdapter$ViewHolder_ViewBinding(PtCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_card_type_name, "field 'tvCardTypeName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PtCardAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardType = null;
    target.tvCardTypeName = null;
    target.tvCardNumber = null;
    target.ivArrow = null;
    target.rlCard = null;
  }
}
