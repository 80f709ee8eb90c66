/*
 * Looks up the views of the current-rescue fragment's layout inside a supplied root view, stores
 * typed references into the fragment's fields and attaches click listeners, then undoes all of it
 * on unbind. The constructor does every lookup and listener wiring in one pass. Unbind nulls the
 * fragment's fields, removes the listeners and forgets the fragment. The binding keeps its own
 * references to the nine clickable views, so unbind can detach their listeners independently of
 * the fragment's fields. The constructor must run before unbind, and unbind may succeed only once.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.rescue.CurrentRescueChangeSelectHosClickListener;
import app.callback.rescue.CurrentRescueAssignmentToClickListener;
import app.callback.rescue.CurrentRescueEditingEmrNumClickListener;
import app.callback.rescue.CurrentRescueCallPersonPhoneClickListener;
import app.callback.rescue.CurrentRescueCheckMapClickListener;
import app.callback.rescue.CurrentRescueEditEmrClickListener;
import app.callback.rescue.CurrentRescueOperationClickListener;
import app.callback.rescue.CurrentRescueAssignmentPartnerPhoneClickListener;
import app.callback.rescue.CurrentRescueCallPersonClickListener;

public class CurrentRescueFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. It is non-null from construction until unbind, and its null
   * value is what marks the binding as already cleared.
   */
  public CurrentRescueFragment target;

  /**
   * Raw view behind a clickable field, kept next to the fragment's typed field so unbind can
   * remove its click listener. The eight other *View fields below follow the same pattern.
   */
  public View tvEditingEmrNumView;

  public View btnEditEmrView;

  public View tvCallPersonView;

  public View tvCallPersonPhoneView;

  public View tvAssignmentToView;

  public View tvAssignmentPartnerPhoneView;

  public View btnOperationView;

  public View btnChangeSelectHosView;

  /**
   * Only handle the binding has on the map button: the fragment gets no field for it, so unbind
   * reaches its listener through this reference alone.
   */
  public View btnCheckMapView;

  /**
   * Every lookup goes through the ButterKnife required-view helpers. A layout missing one of these
   * ids, or holding a view of another class, stops construction with an exception whose text
   * carries the description string. The local view is reused, so each clickable view is cast,
   * stored and wired before the next lookup overwrites it.
   */
  public CurrentRescueFragment_ViewBinding(CurrentRescueFragment target, View source) {
    this.target = target;

    // Lookup and cast happen in one call here; this form is used for views that need only a field
    // and no click listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    View view;
    // Clickable views take two steps. First comes an untyped required lookup whose description
    // names both the field and the onViewClicked handler. Then the view is cast to the declared
    // class with a field-only description.
    view = Utils.findRequiredView(source, R.id.tv_editing_emr_num, "field 'tvEditingEmrNum' and method 'onViewClicked'");
    target.tvEditingEmrNum = Utils.castView(view, R.id.tv_editing_emr_num, "field 'tvEditingEmrNum'", TextView.class);
    tvEditingEmrNumView = view;
    // The listener is built with both this binding and the fragment, and stays attached to the
    // view until unbind sets it to null.
    view.setOnClickListener(new CurrentRescueEditingEmrNumClickListener(this, target));
    target.tvNoRescueInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_rescue_info, "field 'tvNoRescueInfo'", TextView.class);
    target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_emr, "field 'btnEditEmr' and method 'onViewClicked'");
    target.btnEditEmr = Utils.castView(view, R.id.btn_edit_emr, "field 'btnEditEmr'", Button.class);
    btnEditEmrView = view;
    view.setOnClickListener(new CurrentRescueEditEmrClickListener(this, target));
    // The result is discarded, so this call only enforces that the subtitle exists as a TextView.
    // The same holds for the other unassigned lookups of subtitles, separator lines and the
    // call-info and dispatch-info containers.
    Utils.findRequiredViewAsType(source, R.id.tv_call_info_subtitle, "field 'tvCallInfoSubtitle'", TextView.class);
    Utils.findRequiredView(source, R.id.line_call_info_subtitle, "field 'lineCallInfoSubtitle'");
    target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_person, "field 'tvCallPerson' and method 'onViewClicked'");
    target.tvCallPerson = Utils.castView(view, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
    tvCallPersonView = view;
    view.setOnClickListener(new CurrentRescueCallPersonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_call_person_phone, "field 'tvCallPersonPhone' and method 'onViewClicked'");
    target.tvCallPersonPhone = Utils.castView(view, R.id.tv_call_person_phone, "field 'tvCallPersonPhone'", TextView.class);
    tvCallPersonPhoneView = view;
    view.setOnClickListener(new CurrentRescueCallPersonPhoneClickListener(this, target));
    target.tvRelationPt = Utils.findRequiredViewAsType(source, R.id.tv_relation_pt, "field 'tvRelationPt'", TextView.class);
    target.tvPtNum = Utils.findRequiredViewAsType(source, R.id.tv_pt_num, "field 'tvPtNum'", TextView.class);
    target.tvPtName = Utils.findRequiredViewAsType(source, R.id.tv_pt_name, "field 'tvPtName'", TextView.class);
    target.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ll_call_info, "field 'llCallInfo'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.line_call_info, "field 'lineCallInfo'");
    Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info_subtitle, "field 'tvDispatchInfoSubtitle'", TextView.class);
    Utils.findRequiredView(source, R.id.line_dispatch_info_subtitle, "field 'lineDispatchInfoSubtitle'");
    target.tvDescribeAddress = Utils.findRequiredViewAsType(source, R.id.tv_describe_address, "field 'tvDescribeAddress'", TextView.class);
    target.llDescribeAddress = Utils.findRequiredViewAsType(source, R.id.ll_describe_address, "field 'llDescribeAddress'", LinearLayout.class);
    target.tvPickUpAddressSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address_subtitle, "field 'tvPickUpAddressSubtitle'", TextView.class);
    target.tvPickUpAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_address, "field 'tvPickUpAddress'", TextView.class);
    target.tvDirectToHos = Utils.findRequiredViewAsType(source, R.id.tv_direct_to_hos, "field 'tvDirectToHos'", TextView.class);
    target.llDirectToHos = Utils.findRequiredViewAsType(source, R.id.ll_direct_to_hos, "field 'llDirectToHos'", LinearLayout.class);
    target.tvTransferFromHos = Utils.findRequiredViewAsType(source, R.id.tv_transfer_from_hos, "field 'tvTransferFromHos'", TextView.class);
    target.llTransferFromHos = Utils.findRequiredViewAsType(source, R.id.ll_transfer_from_hos, "field 'llTransferFromHos'", LinearLayout.class);
    target.tvTransferToHos = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_hos, "field 'tvTransferToHos'", TextView.class);
    target.llTransferToHos = Utils.findRequiredViewAsType(source, R.id.ll_transfer_to_hos, "field 'llTransferToHos'", LinearLayout.class);
    target.tvTransferToAddress = Utils.findRequiredViewAsType(source, R.id.tv_transfer_to_address, "field 'tvTransferToAddress'", TextView.class);
    target.llTransferToAddress = Utils.findRequiredViewAsType(source, R.id.ll_transfer_to_address, "field 'llTransferToAddress'", LinearLayout.class);
    target.tvDirectToAddress = Utils.findRequiredViewAsType(source, R.id.tv_direct_to_address, "field 'tvDirectToAddress'", TextView.class);
    target.llDirectToAddress = Utils.findRequiredViewAsType(source, R.id.ll_direct_to_address, "field 'llDirectToAddress'", LinearLayout.class);
    target.tvCarOu = Utils.findRequiredViewAsType(source, R.id.tv_car_ou, "field 'tvCarOu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_assignment_to, "field 'tvAssignmentTo' and method 'onViewClicked'");
    target.tvAssignmentTo = Utils.castView(view, R.id.tv_assignment_to, "field 'tvAssignmentTo'", TextView.class);
    tvAssignmentToView = view;
    view.setOnClickListener(new CurrentRescueAssignmentToClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone' and method 'onViewClicked'");
    target.tvAssignmentPartnerPhone = Utils.castView(view, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone'", TextView.class);
    tvAssignmentPartnerPhoneView = view;
    view.setOnClickListener(new CurrentRescueAssignmentPartnerPhoneClickListener(this, target));
    Utils.findRequiredViewAsType(source, R.id.ll_dispatch_info, "field 'llDispatchInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onViewClicked'");
    target.btnOperation = Utils.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    btnOperationView = view;
    view.setOnClickListener(new CurrentRescueOperationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_change_select_hos, "field 'btnChangeSelectHos' and method 'onViewClicked'");
    target.btnChangeSelectHos = Utils.castView(view, R.id.btn_change_select_hos, "field 'btnChangeSelectHos'", Button.class);
    btnChangeSelectHosView = view;
    view.setOnClickListener(new CurrentRescueChangeSelectHosClickListener(this, target));
    target.rlRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_rescue_info, "field 'rlRescueInfo'", RelativeLayout.class);
    target.rlCurrentRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_current_rescue_info, "field 'rlCurrentRescueInfo'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.tv_case_history_subtitle, "field 'tvCaseHistorySubtitle'", TextView.class);
    target.tvCaseHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_case_history_num, "field 'tvCaseHistoryNum'", TextView.class);
    target.rvCaseHistory = Utils.findRequiredViewAsType(source, R.id.rv_case_history, "field 'rvCaseHistory'", RecyclerView.class);
    target.tvPtSymptom = Utils.findRequiredViewAsType(source, R.id.tv_pt_symptom, "field 'tvPtSymptom'", TextView.class);
    target.tvSpecialCase = Utils.findRequiredViewAsType(source, R.id.tv_special_case, "field 'tvSpecialCase'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'tvSystemNotice'", TextView.class);
    // The description names only the method, since no fragment field is assigned for the map
    // button; the view lives solely in btnCheckMapView.
    view = Utils.findRequiredView(source, R.id.btn_check_map, "method 'onViewClicked'");
    btnCheckMapView = view;
    view.setOnClickListener(new CurrentRescueCheckMapClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so the fragment's fields can still be nulled after this
    // binding has marked itself cleared.
    CurrentRescueFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of running
    // the listener removal below on *View fields that are by then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so if a later step throws, a retry still reports the binding
    // as already cleared.
    this.target = null;

    // Nulls each fragment field the constructor assigned, so the fragment stops referencing the
    // destroyed view tree. Views that were only checked by lookup were never stored and need no
    // clearing.
    target.toolbar = null;
    target.tvEditingEmrNum = null;
    target.tvNoRescueInfo = null;
    target.tvRescueStatus = null;
    target.btnEditEmr = null;
    target.tvCallType = null;
    target.tvCallTime = null;
    target.tvCallPerson = null;
    target.tvCallPersonPhone = null;
    target.tvRelationPt = null;
    target.tvPtNum = null;
    target.tvPtName = null;
    target.tvCallReason = null;
    target.tvDescribeAddress = null;
    target.llDescribeAddress = null;
    target.tvPickUpAddressSubtitle = null;
    target.tvPickUpAddress = null;
    target.tvDirectToHos = null;
    target.llDirectToHos = null;
    target.tvTransferFromHos = null;
    target.llTransferFromHos = null;
    target.tvTransferToHos = null;
    target.llTransferToHos = null;
    target.tvTransferToAddress = null;
    target.llTransferToAddress = null;
    target.tvDirectToAddress = null;
    target.llDirectToAddress = null;
    target.tvCarOu = null;
    target.tvAssignmentTo = null;
    target.tvAssignmentPartnerPhone = null;
    target.btnOperation = null;
    target.btnChangeSelectHos = null;
    target.rlRescueInfo = null;
    target.rlCurrentRescueInfo = null;
    target.tvCaseHistoryNum = null;
    target.rvCaseHistory = null;
    target.tvPtSymptom = null;
    target.tvSpecialCase = null;
    target.refreshLayout = null;
    target.tvSystemNotice = null;

    // Listeners are removed through the views stored on this binding, since the fragment's fields
    // are null by this point and the map button never had one.
    tvEditingEmrNumView.setOnClickListener(null);
    tvEditingEmrNumView = null;
    btnEditEmrView.setOnClickListener(null);
    btnEditEmrView = null;
    tvCallPersonView.setOnClickListener(null);
    tvCallPersonView = null;
    tvCallPersonPhoneView.setOnClickListener(null);
    tvCallPersonPhoneView = null;
    tvAssignmentToView.setOnClickListener(null);
    tvAssignmentToView = null;
    tvAssignmentPartnerPhoneView.setOnClickListener(null);
    tvAssignmentPartnerPhoneView = null;
    btnOperationView.setOnClickListener(null);
    btnOperationView = null;
    btnChangeSelectHosView.setOnClickListener(null);
    btnChangeSelectHosView = null;
    btnCheckMapView.setOnClickListener(null);
    btnCheckMapView = null;
  }
}
