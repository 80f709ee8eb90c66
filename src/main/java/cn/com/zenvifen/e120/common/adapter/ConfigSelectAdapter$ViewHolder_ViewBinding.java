/*
 * Binds the check box of a ConfigSelectAdapter row into the holder's cbConfigContent field and
 * nulls it on unbind, which can succeed only once because target is cleared first.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class ConfigSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ConfigSelectAdapter.ViewHolder target;

  public ConfigSelectAdapter$ViewHolder_ViewBinding(ConfigSelectAdapter.ViewHolder target,
      View view) {
    this.target = target;

    // Throws, naming cbConfigContent, if the row has no CheckBox at this id.
    target.cbConfigContent = Utils.findRequiredViewAsType(view, R.id.cb_config_content, "field 'cbConfigContent'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ConfigSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbConfigContent = null;
  }
}
