/*
 * Shows a doctor the full record of one past rescue. The id arrives as an intent extra, and a
 * RescueDetailPresenter fetches the detail on each resume. The presenter hands the result back
 * through the InfoView interface to showInfo, which fills the labels and writes "--" for any empty
 * or null string. Phone rows appear only when a number exists, and tapping a name or number opens
 * the dialer only while that number view is visible. The call type decides which address and
 * hospital rows appear. The EMR click branch reads the rescueDetail that showInfo stored, so it
 * relies on a load having finished.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.account.AccountManager;
import app.common.core.LabelMapper;
import app.common.bean.RescueDetail;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.rescue.shared.core.module.presenter.RescueDetailPresenter;
import app.rescue.view.InfoView;
import app.common.base.BaseActivity;

public class DrRescueHistoryDetailActivity extends BaseActivity implements InfoView {


    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.tv_rescue_status)
    public TextView tvRescueStatus;
    @BindView(R.id.tv_call_type)
    public TextView tvCallType;
    @BindView(R.id.tv_call_time)
    public TextView tvCallTime;
    @BindView(R.id.tv_call_person)
    public TextView tvCallPerson;
    @BindView(R.id.tv_call_person_phone)
    public TextView tvCallPersonPhone;
    @BindView(R.id.tv_relation_pt)
    public TextView tvRelationPt;
    @BindView(R.id.tv_pt_num)
    public TextView tvPtNum;
    @BindView(R.id.tv_pt_name)
    public TextView tvPtName;
    @BindView(R.id.tv_call_reason)
    public TextView tvCallReason;
    @BindView(R.id.tv_pt_symptom)
    public TextView tvPtSymptom;
    @BindView(R.id.tv_special_case)
    public TextView tvSpecialCase;
    @BindView(R.id.tv_pick_up_address)
    public TextView tvPickUpAddress;
    @BindView(R.id.tv_car_ou)
    public TextView tvCarOu;
    @BindView(R.id.tv_doctor_name)
    public TextView tvDoctorName;
    @BindView(R.id.tv_doctor_phone)
    public TextView tvDoctorPhone;
    @BindView(R.id.tv_assignment_to)
    public TextView tvAssignmentTo;
    @BindView(R.id.tv_assignment_partner_phone)
    public TextView tvAssignmentPartnerPhone;
    @BindView(R.id.tv_accept_time)
    public TextView tvAcceptTime;
    @BindView(R.id.tv_ambulance_go_time)
    public TextView tvAmbulanceGoTime;
    @BindView(R.id.tv_ambulance_arrive_time)
    public TextView tvAmbulanceArriveTime;
    @BindView(R.id.tv_drive_to_hos_time)
    public TextView tvDriveToHosTime;
    @BindView(R.id.tv_arrive_hos_time)
    public TextView tvArriveHosTime;
    @BindView(R.id.btn_edit_emr)
    public Button btnEditEmr;
    @BindView(R.id.btn_operation)
    public Button btnOperation;
    @BindView(R.id.btn_check_map)
    public Button btnCheckMap;
    @BindView(R.id.tv_pick_up_address_subtitle)
    public TextView tvPickUpAddressSubtitle;
    @BindView(R.id.ll_direct_to_hos)
    public LinearLayout llDirectToHos;
    @BindView(R.id.ll_direct_to_address)
    public LinearLayout llDirectToAddress;
    @BindView(R.id.tv_describe_address)
    public TextView tvDescribeAddress;
    @BindView(R.id.ll_describe_address)
    public LinearLayout llDescribeAddress;
    @BindView(R.id.tv_direct_to_hos)
    public TextView tvDirectToHos;
    @BindView(R.id.tv_direct_to_address)
    public TextView tvDirectToAddress;
    @BindView(R.id.ll_transfer_from_hos)
    public LinearLayout llTransferFromHos;
    @BindView(R.id.tv_transfer_from_hos)
    public TextView tvTransferFromHos;
    @BindView(R.id.tv_transfer_to_hos)
    public TextView tvTransferToHos;
    @BindView(R.id.tv_transfer_to_address)
    public TextView tvTransferToAddress;
    @BindView(R.id.ll_transfer_to_hos)
    public LinearLayout llTransferToHos;
    @BindView(R.id.ll_transfer_to_address)
    public LinearLayout llTransferToAddress;



    /**
     * Built in initData; onResume dereferences it, so initData must have run before the activity
     * first resumes.
     */
    public RescueDetailPresenter presenter;
    /**
     * Read from the "rescueId" extra in initData; when the extra is missing, getIntExtra returns
     * the field's current value, which is 0 on a fresh instance.
     */
    public int rescueId;


    /**
     * Last detail passed to showInfo; null until the first load completes, and read by the EMR
     * branch of onViewClicked.
     */
    public RescueDetail rescueDetail;

    /**
     * Puts the id under the same "rescueId" key that initData reads, so the two keys must stay in
     * step.
     */
    public static void start(Context context, int rescueId) {
        Intent starter = new Intent(context, DrRescueHistoryDetailActivity.class);
        starter.putExtra("rescueId", rescueId);
        context.startActivity(starter);
    }


    @Override
    public void initData() {
        // The activity itself is passed as the view, together with the duty and rescue
        // repositories from AppUtils, so the presenter reports back through showInfo.
        presenter = new RescueDetailPresenter(this, AppUtils.getDutyRepository(this), AppUtils.getRescueRepository(this));
        rescueId = getIntent().getIntExtra("rescueId", rescueId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reload the detail every time the screen comes back to the front
        presenter.rescueDetail(rescueId);
    }

    /**
     * Names and phone numbers are paired so that tapping either view of a pair dials the same
     * number. Each pair checks the phone view's visibility, which showInfo sets to GONE when no
     * number exists, so a tap then does nothing.
     */
    @OnClick({R.id.tv_doctor_name, R.id.tv_doctor_phone, R.id.tv_assignment_to, R.id.tv_assignment_partner_phone, R.id.tv_call_person_phone, R.id.tv_call_person, R.id.btn_edit_emr, R.id.btn_check_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_doctor_name:
            case R.id.tv_doctor_phone:

                if(tvDoctorPhone.getVisibility() == View.VISIBLE){
                    callPhone(tvDoctorPhone.getText().toString());
                }

                break;
            case R.id.tv_assignment_to:
            case R.id.tv_assignment_partner_phone:
                if(tvAssignmentPartnerPhone.getVisibility() == View.VISIBLE){
                    callPhone(tvAssignmentPartnerPhone.getText().toString());
                }

                break;
            case R.id.tv_call_person_phone:
            case R.id.tv_call_person:
                if(tvCallPersonPhone.getVisibility() == View.VISIBLE){
                    callPhone(tvCallPersonPhone.getText().toString());
                }

                break;

            case R.id.btn_edit_emr:
                String fromSrc;
                String entry;
                // The EMR entry depends on the button's current text. Text equal to input_emr
                // gives entry "1", with source "condition" when rescueStatus is 6 or more and
                // "info" below that; any other text gives entry "2" with source "dispatch".
                // Example: status 7 with the input text yields entry "1" and source "condition".
                if(btnEditEmr.getText().equals(getString(R.string.input_emr))){
                    entry = "1";
                    fromSrc = rescueDetail.rescueStatus >= 6 ?"condition":"info";
                }else{
                    entry = "2";
                    fromSrc = "dispatch";
                }
                // The URL combines the record and rescue ids, the doctor id from the doctor-side
                // SessionStore, the entry and source chosen above, and the API version from
                // app.common.core.SessionStore, a separate class from the imported one.
                DrWebActivity.start(this,
                        AppUtils.emrRecordUrl(rescueDetail.medicalRecordId, rescueDetail.rescueId, SessionStore.getInstance(this).getDocId(), entry, fromSrc, app.common.core.SessionStore.getInstance(this).getApiVersion()),
                        null);
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is needed.
     */
    public final void callPhone(String number){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout; before bind every @BindView field is null.
        setContentView(R.layout.activity_dr_rescue_history_detail);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        // The operation and map buttons stay hidden on this history screen; nothing in this class
        // shows them again.
        btnOperation.setVisibility(View.GONE);
        btnCheckMap.setVisibility(View.GONE);
    }


    @Override
    public void showInfo(RescueDetail rescueDetail) {

        this.rescueDetail = rescueDetail;

        // The driver confirmation state only counts when the current user is the assigned driver
        int driverConfirmStatus = 0;
        if(rescueDetail.driverId == AccountManager.getInstance(this).getUserId()){
            driverConfirmStatus = rescueDetail.driverConfirmStatusCode;
        }

        // The status line is a fixed prefix followed by the label LabelMapper derives from the
        // rescue status and the confirm status worked out above.
        StringBuilder statusBuilder = new StringBuilder("当前状态：")
                .append(LabelMapper.getStatusLabel(rescueDetail.rescueStatus,driverConfirmStatus));
        tvRescueStatus.setText(statusBuilder.toString());
        tvCallType.setText(LabelMapper.getCategoryLabel(rescueDetail.callType));
        // Every plain text field follows the same rule: TextUtils.isEmpty treats null and ""
        // alike, and either one shows "--".
        tvCallTime.setText(TextUtils.isEmpty(rescueDetail.createTime) ? "--" : rescueDetail.createTime);
        tvCallPerson.setText(TextUtils.isEmpty(rescueDetail.helperName) ? "--" : rescueDetail.helperName);

        // The caller number prefers contactPhone and falls back to callPhone. With neither, the
        // view is hidden, and that also turns off dialing from the caller row in onViewClicked.
        if(!TextUtils.isEmpty(rescueDetail.contactPhone)){
            tvCallPersonPhone.setText(rescueDetail.contactPhone);
            tvCallPersonPhone.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(rescueDetail.callPhone)){
            tvCallPersonPhone.setText(rescueDetail.callPhone);
            tvCallPersonPhone.setVisibility(View.VISIBLE);
        }else{
            tvCallPersonPhone.setVisibility(View.GONE);
        }

        tvRelationPt.setText(LabelMapper.getRelationLabel(rescueDetail.rescueType));
        tvPtNum.setText(TextUtils.isEmpty(rescueDetail.patientCount) ? "--" : rescueDetail.patientCount);
        tvPtName.setText(TextUtils.isEmpty(rescueDetail.patientName) ? "--" : rescueDetail.patientName);
        tvCallReason.setText(TextUtils.isEmpty(rescueDetail.symptom) ? "--" : rescueDetail.symptom);
        tvPtSymptom.setText(TextUtils.isEmpty(rescueDetail.ptOralSymptom) ? "--" : rescueDetail.ptOralSymptom);
        tvSpecialCase.setText(TextUtils.isEmpty(rescueDetail.specialCase) ? "--" : rescueDetail.specialCase);
        tvPickUpAddress.setText(TextUtils.isEmpty(rescueDetail.rescueAddress) ? "--" : rescueDetail.rescueAddress);
        tvCarOu.setText(TextUtils.isEmpty(rescueDetail.ambulanceUnit) ? "--" : rescueDetail.ambulanceUnit);
        tvDoctorName.setText(TextUtils.isEmpty(rescueDetail.docName) ? "--" : rescueDetail.docName);

        // The doctor's number is shown only when present; hiding it is what makes taps on the
        // doctor name and phone do nothing.
        if(!TextUtils.isEmpty(rescueDetail.docPhone)){
            tvDoctorPhone.setText(rescueDetail.docPhone);
            tvDoctorPhone.setVisibility(View.VISIBLE);
        }else{
            tvDoctorPhone.setVisibility(View.GONE);
        }

        // The assignment reads plate/driver, and each side falls back to "--" on its own. Example:
        // an empty plate with a named driver gives "--/" followed by the driver name.
        StringBuilder assignment = new StringBuilder(TextUtils.isEmpty(rescueDetail.ambulanceLicensePlate) ? "--" : rescueDetail.ambulanceLicensePlate).append("/");
        assignment.append(TextUtils.isEmpty(rescueDetail.driverName) ? "--" : rescueDetail.driverName);

        tvAssignmentTo.setText(assignment.toString());

        // As with the doctor, the driver's number view is hidden when empty, which turns off
        // dialing from the assignment row.
        if(!TextUtils.isEmpty(rescueDetail.driverPhone)){
            tvAssignmentPartnerPhone.setText(rescueDetail.driverPhone);
            tvAssignmentPartnerPhone.setVisibility(View.VISIBLE);
        }else{
            tvAssignmentPartnerPhone.setVisibility(View.GONE);
        }

        tvAcceptTime.setText(TextUtils.isEmpty(rescueDetail.assignTime) ? "--" : rescueDetail.assignTime);
        tvAmbulanceGoTime.setText(TextUtils.isEmpty(rescueDetail.ambulanceGoTime) ? "--" : rescueDetail.ambulanceGoTime);
        tvAmbulanceArriveTime.setText(TextUtils.isEmpty(rescueDetail.ambulanceReachTime) ? "--" : rescueDetail.ambulanceReachTime);
        tvDriveToHosTime.setText(TextUtils.isEmpty(rescueDetail.ambulanceSendToHosTime) ? "--" : rescueDetail.ambulanceSendToHosTime);
        tvArriveHosTime.setText(TextUtils.isEmpty(rescueDetail.ambulanceArriveAtHosTime) ? "--" : rescueDetail.ambulanceArriveAtHosTime);

        // One of four layouts is chosen by call type. Each branch sets all six address rows
        // explicitly, so rows left visible by an earlier showInfo call, such as one made on a
        // previous resume, are hidden again.
        int callType = rescueDetail.callType;
        // A code accepted here shows the patient's described address and the direct hospital.
        // Because this check runs first, such a code never reaches the numeric branches below.
        if(LabelMapper.isPriorityCode(callType)){
            tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
            tvDescribeAddress.setText(TextUtils.isEmpty(rescueDetail.ptOralAddress) ? "--" : rescueDetail.ptOralAddress);
            tvDirectToHos.setText(TextUtils.isEmpty(rescueDetail.rescueHosName) ? "--" : rescueDetail.rescueHosName);
            llDescribeAddress.setVisibility(View.VISIBLE);
            llTransferFromHos.setVisibility(View.GONE);
            llTransferToHos.setVisibility(View.GONE);
            llTransferToAddress.setVisibility(View.GONE);
            llDirectToHos.setVisibility(View.VISIBLE);
            llDirectToAddress.setVisibility(View.GONE);
        }else if(callType == 13){
            tvPickUpAddressSubtitle.setText(R.string.transfer_from_address_subtitle);
            tvTransferFromHos.setText(TextUtils.isEmpty(rescueDetail.rolloutHosName) ? "--" : rescueDetail.rolloutHosName);
            tvTransferToHos.setText(TextUtils.isEmpty(rescueDetail.intoHosName) ? "--" : rescueDetail.intoHosName);
            tvTransferToAddress.setText(TextUtils.isEmpty(rescueDetail.targetAddress) ? "--" : rescueDetail.targetAddress);
            llDescribeAddress.setVisibility(View.GONE);
            llTransferFromHos.setVisibility(View.VISIBLE);
            llTransferToHos.setVisibility(View.VISIBLE);
            llTransferToAddress.setVisibility(View.VISIBLE);
            llDirectToHos.setVisibility(View.GONE);
            llDirectToAddress.setVisibility(View.GONE);
        }else if(callType == 2 || callType == 3){
            tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
            tvDirectToAddress.setText(TextUtils.isEmpty(rescueDetail.targetAddress) ? "--" : rescueDetail.targetAddress);
            llDescribeAddress.setVisibility(View.GONE);
            llTransferFromHos.setVisibility(View.GONE);
            llTransferToHos.setVisibility(View.GONE);
            llTransferToAddress.setVisibility(View.GONE);
            llDirectToHos.setVisibility(View.GONE);
            llDirectToAddress.setVisibility(View.VISIBLE);
        }else {
            tvPickUpAddressSubtitle.setText(R.string.pick_up_address_subtitle);
            llDescribeAddress.setVisibility(View.GONE);
            llTransferFromHos.setVisibility(View.GONE);
            llTransferToHos.setVisibility(View.GONE);
            llTransferToAddress.setVisibility(View.GONE);
            llDirectToHos.setVisibility(View.GONE);
            llDirectToAddress.setVisibility(View.GONE);
        }


        SessionStore.getInstance(this).isEmrSwitchOn();
        btnEditEmr.setVisibility(View.GONE);


    }

    @Override
    public void showLoading() {

    }
}
