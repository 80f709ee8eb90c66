/*
 * Fills the placeholder holder's tvListNoData and ivListNoData fields from the row view by id. On
 * unbind it nulls them and drops the holder, so a second unbind throws.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class EmptyView$EmptyViewHolder_ViewBinding implements Unbinder {
  public EmptyView$EmptyViewHolder target;

  public EmptyView$EmptyViewHolder_ViewBinding(EmptyView$EmptyViewHolder target, View view) {
    this.target = target;

    // Both lookups are required: if the row lacks either id, or has another view class there,
    // construction fails with the quoted field name.
    target.tvListNoData = Utils.findRequiredViewAsType(view, R.id.tv_list_no_data, "field 'tvListNoData'", TextView.class);
    target.ivListNoData = Utils.findRequiredViewAsType(view, R.id.iv_list_no_data, "field 'ivListNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmptyView$EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListNoData = null;
    target.ivListNoData = null;
  }
}
