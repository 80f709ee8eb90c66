/*
 * Binds the current-rescue fragment's layout to its view fields and click handlers, and later
 * undoes that binding. The constructor looks up every required id in the source tree. It stores
 * most views in the fragment's fields and keeps the five clickable views in this object so unbind
 * can detach their listeners. unbind may run once: it nulls the fragment's view fields and then
 * clears each stored listener. A missing id or a view of the wrong type makes the constructor
 * throw, so the layout and this class must change together.
 */
package cn.com.zenvifen.e120.driver.fragment;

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

import e120.app.core.module.driver.listener.AssignmentPartnerPhoneClickListener;
import e120.app.core.module.driver.listener.AssignmentToClickListener;
import e120.app.core.module.driver.listener.CallPersonClickListener;
import e120.app.core.module.driver.listener.CallPersonPhoneClickListener;
import e120.app.core.module.driver.listener.CheckMapClickListener;

public class DriverCurrentRescueFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bound and becomes null in unbind, which is how a second unbind call
     * is detected.
     */
    public DriverCurrentRescueFragment target;

    /**
     * Each of the five view fields below holds a clickable view whose listener was installed here,
     * so unbind can clear exactly those listeners without searching the tree again.
     */
    public View viewCallPersonPhone;

    public View viewCallPerson;

    public View viewAssignmentTo;

    public View viewAssignmentPartnerPhone;

    public View viewCheckMap;

    /**
     * target must not be null, and source must be a root that contains every id looked up below;
     * Utils throws IllegalStateException, naming the field from the description string, when a
     * required id is absent or cannot be cast.
     */
    public DriverCurrentRescueFragment_ViewBinding(final DriverCurrentRescueFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up untyped first, so the same
        // reference can be cast into a field, remembered and given a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvNoRescueInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_rescue_info, "field 'tvNoRescueInfo'", TextView.class);
        target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
        // The result is discarded, but the call still fails the binding when the subtitle is
        // missing, so the layout must keep this id.
        Utils.findRequiredViewAsType(source, R.id.tv_call_info_subtitle, "field 'tvCallInfoSubtitle'", TextView.class);
        Utils.findRequiredView(source, R.id.line_call_info_subtitle, "field 'lineCallInfoSubtitle'");
        target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        // For clickable views the description names both the field and onViewClicked, so a failure
        // message shows which binding broke.
        view = Utils.findRequiredView(source, R.id.tv_call_person, "field 'tvCallPerson' and method 'onViewClicked'");
        target.tvCallPerson = Utils.castView(view, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
        viewCallPerson = view;
        // The listener is built with this binding and the fragment; unbind later replaces it with
        // null so the view stops holding it.
        view.setOnClickListener(new CallPersonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_call_person_phone, "field 'tvCallPersonPhone' and method 'onViewClicked'");
        target.tvCallPersonPhone = Utils.castView(view, R.id.tv_call_person_phone, "field 'tvCallPersonPhone'", TextView.class);
        viewCallPersonPhone = view;
        view.setOnClickListener(new CallPersonPhoneClickListener(this, target));
        target.tvRelationPt = Utils.findRequiredViewAsType(source, R.id.tv_relation_pt, "field 'tvRelationPt'", TextView.class);
        target.tvPtNum = Utils.findRequiredViewAsType(source, R.id.tv_pt_num, "field 'tvPtNum'", TextView.class);
        target.tvPtName = Utils.findRequiredViewAsType(source, R.id.tv_pt_name, "field 'tvPtName'", TextView.class);
        target.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
        // Container and divider lookups like this one are existence checks only, and none of them
        // is assigned to the fragment.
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
        // The assignment and partner-phone views follow the same pattern as the caller views: each
        // is cast into a field, remembered and given its own listener.
        view = Utils.findRequiredView(source, R.id.tv_assignment_to, "field 'tvAssignmentTo' and method 'onViewClicked'");
        target.tvAssignmentTo = Utils.castView(view, R.id.tv_assignment_to, "field 'tvAssignmentTo'", TextView.class);
        viewAssignmentTo = view;
        view.setOnClickListener(new AssignmentToClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone' and method 'onViewClicked'");
        target.tvAssignmentPartnerPhone = Utils.castView(view, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone'", TextView.class);
        viewAssignmentPartnerPhone = view;
        view.setOnClickListener(new AssignmentPartnerPhoneClickListener(this, target));
        Utils.findRequiredViewAsType(source, R.id.ll_dispatch_info, "field 'llDispatchInfo'", LinearLayout.class);
        target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
        target.rlRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_rescue_info, "field 'rlRescueInfo'", RelativeLayout.class);
        target.rlCurrentRescueInfo = Utils.findRequiredViewAsType(source, R.id.rl_current_rescue_info, "field 'rlCurrentRescueInfo'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.tv_case_history_subtitle, "field 'tvCaseHistorySubtitle'", TextView.class);
        target.tvCaseHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_case_history_num, "field 'tvCaseHistoryNum'", TextView.class);
        target.rvCaseHistory = Utils.findRequiredViewAsType(source, R.id.rv_case_history, "field 'rvCaseHistory'", RecyclerView.class);
        target.tvPtSymptom = Utils.findRequiredViewAsType(source, R.id.tv_pt_symptom, "field 'tvPtSymptom'", TextView.class);
        target.tvSpecialCase = Utils.findRequiredViewAsType(source, R.id.tv_special_case, "field 'tvSpecialCase'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'tvSystemNotice'", TextView.class);
        // The map button has no fragment field, so only this binding keeps its reference for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_check_map, "method 'onViewClicked'");
        viewCheckMap = view;
        view.setOnClickListener(new CheckMapClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading target into a local before nulling the field lets the rest of unbind clear the
        // views, and it makes a second call throw at the check below.
        DriverCurrentRescueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views assigned in the constructor are nulled here; the existence-checked views were
        // never stored, so nothing is held for them.
        target.toolbar = null;
        target.tvNoRescueInfo = null;
        target.tvRescueStatus = null;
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
        target.rlRescueInfo = null;
        target.rlCurrentRescueInfo = null;
        target.tvCaseHistoryNum = null;
        target.rvCaseHistory = null;
        target.tvPtSymptom = null;
        target.tvSpecialCase = null;
        target.refreshLayout = null;
        target.tvSystemNotice = null;

        // Detaching each listener before dropping the reference stops the view, which may outlive
        // this binding, from keeping the listener and, through it, the fragment and the binding.
        viewCallPerson.setOnClickListener(null);
        viewCallPerson = null;
        viewCallPersonPhone.setOnClickListener(null);
        viewCallPersonPhone = null;
        viewAssignmentTo.setOnClickListener(null);
        viewAssignmentTo = null;
        viewAssignmentPartnerPhone.setOnClickListener(null);
        viewAssignmentPartnerPhone = null;
        viewCheckMap.setOnClickListener(null);
        viewCheckMap = null;
    }
}
