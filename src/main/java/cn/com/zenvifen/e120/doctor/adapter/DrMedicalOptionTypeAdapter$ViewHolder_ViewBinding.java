/*
 * Binds the option-type check box of a DrMedicalOptionTypeAdapter row into its holder and clears
 * it on unbind. The rl_option_type layout must also exist, so construction throws if the row
 * layout lacks it, but only the check box is stored and later nulled.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class DrMedicalOptionTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrMedicalOptionTypeAdapter.ViewHolder holder;

  public DrMedicalOptionTypeAdapter$ViewHolder_ViewBinding(
      DrMedicalOptionTypeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.cbOptionType = Utils.findRequiredViewAsType(source, R.id.cb_option_type, "field 'cbOptionType'", CheckBox.class);
    // looked up only to require the view; the holder keeps no field for it
    RelativeLayout rlOptionType = Utils.findRequiredViewAsType(source, R.id.rl_option_type, "field 'rlOptionType'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrMedicalOptionTypeAdapter.ViewHolder holder = this.holder;
    // Throws on a second unbind, because the first one set holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cbOptionType = null;
  }
}
