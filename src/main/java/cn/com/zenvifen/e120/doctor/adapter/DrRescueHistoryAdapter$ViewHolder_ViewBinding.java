/*
 * Binds the views of a rescue history row into a DrRescueHistoryAdapter.ViewHolder and releases
 * them. The constructor looks up eight text views and the EMR layout by id, and throws if any is
 * missing. ll_rescue_info is also required but is not kept. unbind nulls exactly the fields the
 * constructor set, so a view field added to the holder needs a line in both places.
 */
package cn.com.zenvifen.e120.doctor.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class DrRescueHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DrRescueHistoryAdapter.ViewHolder holder;

  /**
   * ButterKnife.bind(this, view) in the holder's constructor builds this binding. That is how
   * llEmr is already set before the holder attaches its click listener to it.
   */
  public DrRescueHistoryAdapter$ViewHolder_ViewBinding(DrRescueHistoryAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
    holder.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    holder.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
    holder.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    holder.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
    holder.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // looked up only to require the view; the holder keeps no field for it
    LinearLayout llRescueInfo = Utils.findRequiredViewAsType(source, R.id.ll_rescue_info, "field 'llRescueInfo'", LinearLayout.class);
    holder.tvEmrStatus = Utils.findRequiredViewAsType(source, R.id.tv_emr_status, "field 'tvEmrStatus'", TextView.class);
    holder.llEmr = Utils.findRequiredViewAsType(source, R.id.ll_emr, "field 'llEmr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrRescueHistoryAdapter.ViewHolder holder = this.holder;
    // Throws when unbind runs a second time, because the first call set holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvRescueStatus = null;
    holder.tvHospitalName = null;
    holder.tvCallType = null;
    holder.tvCallTime = null;
    holder.tvCallReason = null;
    holder.tvDoctorName = null;
    holder.tvDriverName = null;
    holder.tvEmrStatus = null;
    holder.llEmr = null;
  }
}
