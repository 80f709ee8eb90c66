/*
 * Binds the single check box of a hospital type row into a DrHospitalTypeAdapter.ViewHolder when
 * constructed, and nulls it on unbind. Construction throws if the view is missing.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class DrHospitalTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrHospitalTypeAdapter.ViewHolder holder;

  public DrHospitalTypeAdapter$ViewHolder_ViewBinding(DrHospitalTypeAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.cbHospitalType = Utils.findRequiredViewAsType(source, R.id.cb_hospital_type, "field 'cbHospitalType'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DrHospitalTypeAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws, because the first call already set holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.cbHospitalType = null;
  }
}
