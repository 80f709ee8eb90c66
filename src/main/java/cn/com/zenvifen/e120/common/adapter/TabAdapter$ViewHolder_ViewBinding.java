/*
 * Binds a tab row's CheckBox into TabAdapter.ViewHolder.cbTab and nulls it on unbind; clearing
 * target first makes any second unbind throw.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class TabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TabAdapter.ViewHolder target;

  public TabAdapter$ViewHolder_ViewBinding(TabAdapter.ViewHolder target, View view) {
    this.target = target;

    // Throws, naming cbTab, if the row has no CheckBox at this id.
    target.cbTab = Utils.findRequiredViewAsType(view, R.id.cb_tab, "field 'cbTab'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTab = null;
  }
}
