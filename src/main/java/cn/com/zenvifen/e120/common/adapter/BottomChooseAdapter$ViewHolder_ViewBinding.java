/*
 * Binds the single text view of a BottomChooseAdapter row into the holder's tvChoose field and
 * clears it again on unbind; the holder is kept in target until then.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class BottomChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BottomChooseAdapter.ViewHolder target;

  public BottomChooseAdapter$ViewHolder_ViewBinding(BottomChooseAdapter.ViewHolder target,
      View view) {
    this.target = target;

    target.tvChoose = Utils.findRequiredViewAsType(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomChooseAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoose = null;
  }
}
