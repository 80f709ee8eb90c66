/*
 * Connects a PtBodyDataAdapter row holder to its item views. The constructor looks up the type
 * name, value and time text views by id and stores them in the holder, and unbind clears them
 * again. A lookup fails with an exception when the layout lacks the id or the view has another
 * type.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class PtBodyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtBodyDataAdapter.ViewHolder target;

  public PtBodyDataAdapter$ViewHolder_ViewBinding(PtBodyDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    ImageView ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PtBodyDataAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.tvTypeValue = null;
    target.tvTime = null;
  }
}
