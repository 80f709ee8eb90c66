/*
 * Checks that a rescue-history row holds all twenty-two required views, from tvRescueStatus to
 * llEmr, each found by id and cast to TextView or LinearLayout. A missing id or a wrong class
 * stops construction with an exception that names the quoted field. No reference is kept, so
 * unbind throws IllegalStateException on every call.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class RescueHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RescueHistoryAdapter$ViewHolder_ViewBinding(RescueHistoryAdapter$ViewHolder holder, View view) {
    // The views are looked up (and required) but not stored on the holder
    TextView tvRescueStatus = Utils.findRequiredViewAsType(view, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
    // The lookups run in this order, so when several ids are missing, the first one here is the
    // one reported.
    TextView tvHospitalName = Utils.findRequiredViewAsType(view, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    TextView tvPatientName = Utils.findRequiredViewAsType(view, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    // Several text views are paired with a LinearLayout of matching name (patient name, call
    // address, target address, symptom, both hos entries, emr), and each half of a pair is
    // required separately.
    LinearLayout llPatientName = Utils.findRequiredViewAsType(view, R.id.ll_patient_name, "field 'llPatientName'", LinearLayout.class);
    TextView tvCallerName = Utils.findRequiredViewAsType(view, R.id.tv_caller_name, "field 'tvCallerName'", TextView.class);
    TextView tvCallerPhone = Utils.findRequiredViewAsType(view, R.id.tv_caller_phone, "field 'tvCallerPhone'", TextView.class);
    TextView tvCallTime = Utils.findRequiredViewAsType(view, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    TextView tvCallAddress = Utils.findRequiredViewAsType(view, R.id.tv_call_address, "field 'tvCallAddress'", TextView.class);
    LinearLayout llCallAddress = Utils.findRequiredViewAsType(view, R.id.ll_call_address, "field 'llCallAddress'", LinearLayout.class);
    TextView tvTargetAddress = Utils.findRequiredViewAsType(view, R.id.tv_target_address, "field 'tvTargetAddress'", TextView.class);
    LinearLayout llTargetAddress = Utils.findRequiredViewAsType(view, R.id.ll_target_address, "field 'llTargetAddress'", LinearLayout.class);
    TextView tvPatientSymptom = Utils.findRequiredViewAsType(view, R.id.tv_patient_symptom, "field 'tvPatientSymptom'", TextView.class);
    LinearLayout llPatientSymptom = Utils.findRequiredViewAsType(view, R.id.ll_patient_symptom, "field 'llPatientSymptom'", LinearLayout.class);
    TextView tvHosOut = Utils.findRequiredViewAsType(view, R.id.tv_hos_out, "field 'tvHosOut'", TextView.class);
    LinearLayout llHosOut = Utils.findRequiredViewAsType(view, R.id.ll_hos_out, "field 'llHosOut'", LinearLayout.class);
    TextView tvHosIn = Utils.findRequiredViewAsType(view, R.id.tv_hos_in, "field 'tvHosIn'", TextView.class);
    LinearLayout llHosIn = Utils.findRequiredViewAsType(view, R.id.ll_hos_in, "field 'llHosIn'", LinearLayout.class);
    TextView tvDoctorName = Utils.findRequiredViewAsType(view, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    TextView tvDriverName = Utils.findRequiredViewAsType(view, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // Requires a LinearLayout here, so any other view class at this id fails during construction.
    LinearLayout llRescueInfo = Utils.findRequiredViewAsType(view, R.id.ll_rescue_info, "field 'llRescueInfo'", LinearLayout.class);
    TextView tvEmrStatus = Utils.findRequiredViewAsType(view, R.id.tv_emr_status, "field 'tvEmrStatus'", TextView.class);
    LinearLayout llEmr = Utils.findRequiredViewAsType(view, R.id.ll_emr, "field 'llEmr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // There is nothing to clear, because every view above was only a local variable.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
