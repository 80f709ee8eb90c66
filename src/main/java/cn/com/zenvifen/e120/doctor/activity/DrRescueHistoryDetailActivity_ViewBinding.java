/*
 * Connects the views of the rescue history detail layout to the matching fields of
 * DrRescueHistoryDetailActivity, and routes clicks on eight of those views to the activity's one
 * onViewClicked handler. Each listener passes that handler the view that was clicked. The
 * constructor looks up every id in the source view and stores the result on the target. Views that
 * also take clicks are kept in this object's own fields so that unbind can detach their listeners
 * later. unbind reverses the work and may run only once: it clears the target's view fields, then
 * removes each listener.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class DrRescueHistoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    public DrRescueHistoryDetailActivity target;

    /**
     * Clickable views are held here as well as on the target. unbind nulls the target's fields
     * before it clears the listeners, so it needs these references for that later step.
     */
    public View viewBtnEditEmr;

    public View viewTvCallPerson;

    public View viewTvCallPersonPhone;

    public View viewBtnCheckMap;

    public View viewTvAssignmentTo;

    public View viewTvAssignmentPartnerPhone;

    public View viewTvDoctorName;

    public View viewTvDoctorPhone;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, makes the bind throw
     * with the quoted description in its message. The layout must therefore contain every id used
     * here. target is final because the anonymous listeners capture it.
     */
    public DrRescueHistoryDetailActivity_ViewBinding(final DrRescueHistoryDetailActivity target,
            View source) {
        this.target = target;

        // Scratch variable, reused for each clickable view across its lookup, its cast and its
        // listener set-up.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvRescueStatus = Utils.findRequiredViewAsType(source, R.id.tv_rescue_status, "field 'tvRescueStatus'", TextView.class);
        // Clickable views take two steps. First comes an untyped lookup whose description names
        // both the field and the method. Then that same View is cast to the field's type, so the
        // stored field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.btn_edit_emr, "field 'btnEditEmr' and method 'onViewClicked'");
        target.btnEditEmr = Utils.castView(view, R.id.btn_edit_emr, "field 'btnEditEmr'", Button.class);
        viewBtnEditEmr = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap reaches onViewClicked once. doClick receives the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'tvCallType'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
        // Text views can be click targets too. They share the same handler as the buttons and are
        // told apart only by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_call_person, "field 'tvCallPerson' and method 'onViewClicked'");
        target.tvCallPerson = Utils.castView(view, R.id.tv_call_person, "field 'tvCallPerson'", TextView.class);
        viewTvCallPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call_person_phone, "field 'tvCallPersonPhone' and method 'onViewClicked'");
        target.tvCallPersonPhone = Utils.castView(view, R.id.tv_call_person_phone, "field 'tvCallPersonPhone'", TextView.class);
        viewTvCallPersonPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRelationPt = Utils.findRequiredViewAsType(source, R.id.tv_relation_pt, "field 'tvRelationPt'", TextView.class);
        target.tvPtNum = Utils.findRequiredViewAsType(source, R.id.tv_pt_num, "field 'tvPtNum'", TextView.class);
        target.tvPtName = Utils.findRequiredViewAsType(source, R.id.tv_pt_name, "field 'tvPtName'", TextView.class);
        target.tvCallReason = Utils.findRequiredViewAsType(source, R.id.tv_call_reason, "field 'tvCallReason'", TextView.class);
        target.tvPtSymptom = Utils.findRequiredViewAsType(source, R.id.tv_pt_symptom, "field 'tvPtSymptom'", TextView.class);
        target.tvSpecialCase = Utils.findRequiredViewAsType(source, R.id.tv_special_case, "field 'tvSpecialCase'", TextView.class);
        // The result is not stored on the target. The required lookup still fails the bind if
        // ll_call_info, or either of the next two ids, is absent from the layout.
        Utils.findRequiredViewAsType(source, R.id.ll_call_info, "field 'llCallInfo'", LinearLayout.class);
        Utils.findRequiredView(source, R.id.line_call_info, "field 'lineCallInfo'");
        Utils.findRequiredViewAsType(source, R.id.tv_dispatch_info_subtitle, "field 'tvDispatchInfoSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_check_map, "field 'btnCheckMap' and method 'onViewClicked'");
        target.btnCheckMap = Utils.castView(view, R.id.btn_check_map, "field 'btnCheckMap'", Button.class);
        viewBtnCheckMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Checked for presence only; nothing is assigned.
        Utils.findRequiredView(source, R.id.line_dispatch_info_subtitle, "field 'lineDispatchInfoSubtitle'");
        target.tvDescribeAddress = Utils.findRequiredViewAsType(source, R.id.tv_describe_address, "field 'tvDescribeAddress'", TextView.class);
        // Labels and their containing rows are bound in pairs (tv... with ll...), so the activity
        // gets both the text and the row for each address or hospital entry.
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
        viewTvAssignmentTo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone' and method 'onViewClicked'");
        target.tvAssignmentPartnerPhone = Utils.castView(view, R.id.tv_assignment_partner_phone, "field 'tvAssignmentPartnerPhone'", TextView.class);
        viewTvAssignmentPartnerPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Presence checks only, as with ll_call_info above. btnOperation, between them, is bound
        // but gets no listener here.
        Utils.findRequiredViewAsType(source, R.id.ll_dispatch_info, "field 'llDispatchInfo'", LinearLayout.class);
        target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btn_operation, "field 'btnOperation'", Button.class);
        Utils.findRequiredViewAsType(source, R.id.rl_rescue_info, "field 'rlRescueInfo'", RelativeLayout.class);
        target.tvAcceptTime = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
        target.tvAmbulanceGoTime = Utils.findRequiredViewAsType(source, R.id.tv_ambulance_go_time, "field 'tvAmbulanceGoTime'", TextView.class);
        target.tvAmbulanceArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_ambulance_arrive_time, "field 'tvAmbulanceArriveTime'", TextView.class);
        target.tvDriveToHosTime = Utils.findRequiredViewAsType(source, R.id.tv_drive_to_hos_time, "field 'tvDriveToHosTime'", TextView.class);
        target.tvArriveHosTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_hos_time, "field 'tvArriveHosTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName' and method 'onViewClicked'");
        target.tvDoctorName = Utils.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        viewTvDoctorName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_doctor_phone, "field 'tvDoctorPhone' and method 'onViewClicked'");
        target.tvDoctorPhone = Utils.castView(view, R.id.tv_doctor_phone, "field 'tvDoctorPhone'", TextView.class);
        viewTvDoctorPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must follow a successful constructor; a second call throws rather than clearing anything
     * twice.
     */
    @Override
    public void unbind() {
        DrRescueHistoryDetailActivity target = this.target;
        // A repeated call fails here, because the first call sets this.target to null on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields releases the activity's references to the layout. Only fields
        // assigned in the constructor are cleared; the presence-checked views were never stored.
        target.toolbar = null;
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
        target.tvPtSymptom = null;
        target.tvSpecialCase = null;
        target.btnCheckMap = null;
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
        target.tvAcceptTime = null;
        target.tvAmbulanceGoTime = null;
        target.tvAmbulanceArriveTime = null;
        target.tvDriveToHosTime = null;
        target.tvArriveHosTime = null;
        target.tvDoctorName = null;
        target.tvDoctorPhone = null;

        // Removing each listener drops the anonymous class that holds the activity, and then the
        // field itself is nulled. These fields are dereferenced without a check, which holds
        // because the constructor either set all eight or threw.
        viewBtnEditEmr.setOnClickListener(null);
        viewBtnEditEmr = null;
        viewTvCallPerson.setOnClickListener(null);
        viewTvCallPerson = null;
        viewTvCallPersonPhone.setOnClickListener(null);
        viewTvCallPersonPhone = null;
        viewBtnCheckMap.setOnClickListener(null);
        viewBtnCheckMap = null;
        viewTvAssignmentTo.setOnClickListener(null);
        viewTvAssignmentTo = null;
        viewTvAssignmentPartnerPhone.setOnClickListener(null);
        viewTvAssignmentPartnerPhone = null;
        viewTvDoctorName.setOnClickListener(null);
        viewTvDoctorName = null;
        viewTvDoctorPhone.setOnClickListener(null);
        viewTvDoctorPhone = null;
    }
}
