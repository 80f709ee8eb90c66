/*
 * Binds the four views of a hospital list row into a DrHospitalAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id in the row's root view and stores it in the
 * holder, throwing if a required view is missing or has the wrong type. unbind nulls the same four
 * fields.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import com.google.android.flexbox.FlexboxLayout;

public class DrHospitalAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrHospitalAdapter.ViewHolder holder;

  public DrHospitalAdapter$ViewHolder_ViewBinding(DrHospitalAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvHospitalDistance = Utils.findRequiredViewAsType(source, R.id.tv_hospital_distance, "field 'tvHospitalDistance'", TextView.class);
    holder.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    holder.tvHospitalAddress = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tvHospitalAddress'", TextView.class);
    holder.flHospitalTypeTags = Utils.findRequiredViewAsType(source, R.id.fl_hospital_type_tags, "field 'flHospitalTypeTags'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    DrHospitalAdapter.ViewHolder holder = this.holder;
    // A second unbind finds holder already null and throws, so each binding is released at most
    // once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvHospitalDistance = null;
    holder.tvHospitalName = null;
    holder.tvHospitalAddress = null;
    holder.flHospitalTypeTags = null;
  }
}
