/*
 * Screen that lets the doctor finish the current case and, when the medical record (EMR) applies,
 * open it. loadData fetches rescue info. showRescueDetail stores callType and medicalRecordId and,
 * when the EMR switch is on, the call type is a priority code and the record id is positive, shows
 * the EMR button and requests doctor info, which showDoctor receives. The finish button calls
 * resetDoctor with the signed-in doctor's id through ResetFinishObserver. After success, that same
 * three-part condition chooses between DrCaseResetSuccessActivity and going back to
 * DrMainActivity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;
import app.common.core.LabelMapper;
import app.common.base.BaseCallback;
import app.model.medicalopt.PatientInfo;
import app.model.medicalopt.RescueDetail;
import app.network.api2.DutyRepository;
import app.rescue.presenter.ResetFinishObserver;
import app.rescue.presenter.ResetLoadObserver;
import app.rescue.presenter.ResetPresenter;
import app.rescue.view.DoctorView;
import app.rescue.mobile.client.doctor.prefs.SessionStore;

public class DrCaseResetActivity extends BaseActivity implements DoctorView {

    public ResetPresenter presenter;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.btn_jump_emr)
    public Button btnJumpEmr;
    @BindView(R.id.btn_finish)
    public Button btnFinish;

    /**
     * Last PatientInfo passed to showDoctor, possibly null. The EMR button does nothing while it
     * is null.
     */
    public PatientInfo medicalRecord;

    /**
     * Copied from the rescue detail in showRescueDetail and 0 until then. Because medicalRecordId
     * is 0, every EMR check fails before the first detail arrives.
     */
    public int callType;
    public int medicalRecordId;

    public static void start(Context context) {
        Intent intent = new Intent(context, DrCaseResetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes doctor info each time the screen returns once the detail met the EMR
        // condition. On the first resume medicalRecordId is still 0, so nothing is fetched.
        if (SessionStore.getInstance(this).isEmrSwitchOn() &&
                LabelMapper.isPriorityCode(callType) &&
                medicalRecordId > 0) {
            presenter.fetchDoctorInfo(SessionStore.getInstance(this).getRescueId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Inflates the layout and binds the views.
     *
     * @param savedInstanceState save state bundle
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_case_reset);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
    }

    @Override
    public void showFinishFailure(int visibility, String message) {
        // The visibility argument is not used; only a non-empty message is shown.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
    }

    @Override
    public void showFinishSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
        // The same condition as showRescueDetail, so the success screen is opened only when the
        // EMR button was offered here. For example, with the switch off, back navigation runs
        // instead.
        if (SessionStore.getInstance(DrCaseResetActivity.this).isEmrSwitchOn() &&
                LabelMapper.isPriorityCode(callType) &&
                medicalRecordId > 0) {
            DrCaseResetSuccessActivity.start(this, SessionStore.getInstance(this).getRescueId());
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns to DrMainActivity instead of just closing this screen. FLAG_ACTIVITY_CLEAR_TOP
        // removes the activities above an existing DrMainActivity in the task.
        Intent intent = new Intent(this, DrMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showDoctor(PatientInfo patientInfo) {
        medicalRecord = patientInfo;
        // A null record or an id of 0 or less labels the button as unsupported. Otherwise status
        // 10 picks the complete label and any other status the review label.
        if (patientInfo == null || patientInfo.medicalRecordId <= 0) {
            btnJumpEmr.setText(R.string.no_support_emr);
        } else {
            btnJumpEmr.setText(patientInfo.status == 10 ? R.string.complete_emr : R.string.review_emr);
        }
    }

    @Override
    public void loadData() {
        ResetPresenter presenter = this.presenter;
        presenter.repository.fetchRescueInfo().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResetLoadObserver(presenter));
    }

    @Override
    public void initPresenter() {
        presenter = new ResetPresenter(this, AppUtils.getDutyRepository(this), AppUtils.getTrackingRepository(this));
    }

    @Override
    public void showRescueDetail(RescueDetail rescueDetail) {
        // A null detail leaves the stored ids and button styles as they were.
        if (rescueDetail != null) {
            callType = rescueDetail.callType;
            medicalRecordId = rescueDetail.medicalRecordId;
            if (SessionStore.getInstance(this).isEmrSwitchOn() &&
                    LabelMapper.isPriorityCode(rescueDetail.callType) &&
                    rescueDetail.medicalRecordId > 0) {
                // With the EMR button showing, finish is restyled as the secondary action (light
                // grey, primary text colour). Without it, finish keeps the blue style with white
                // text.
                btnJumpEmr.setVisibility(View.VISIBLE);
                btnFinish.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.tv_color_primary));
                btnFinish.setBackgroundResource(R.drawable.shape_bg_btn_light_gray);
                presenter.fetchDoctorInfo(SessionStore.getInstance(DrCaseResetActivity.this).getRescueId());
            } else {
                btnJumpEmr.setVisibility(View.GONE);
                btnFinish.setTextColor(android.support.v4.content.ContextCompat.getColor(this, com.tencent.qcloud.tim.uikit.R.color.white));
                btnFinish.setBackgroundResource(R.drawable.shape_bg_btn_blue);
            }
        }
    }

    @OnClick({R.id.btn_jump_emr, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_jump_emr:
                // Needs both the id from the rescue detail and a record from showDoctor with a
                // positive id. For example, a click before showDoctor has run does nothing.
                if (medicalRecordId > 0 && medicalRecord != null && medicalRecord.medicalRecordId > 0) {
                    DrWebActivity.start(this, AppUtils.emrRecordUrl(
                            medicalRecord.medicalRecordId, medicalRecord.rescueId,
                            SessionStore.getInstance(this).getDocId(), "2", "dispatch",
                            app.common.core.SessionStore.getInstance(this).getApiVersion()), null);
                }
                break;
            case R.id.btn_finish: {
                ResetPresenter presenter = this.presenter;
                // The loading indicator is skipped when the presenter's view is null; the reset
                // request is still sent.
                BaseCallback loadingIndicator = presenter.view;
                if (loadingIndicator != null) {
                    loadingIndicator.showLoading();
                }
                DutyRepository repository = presenter.repository;
                // The signed-in doctor leaves the case the server holds for them; no rescue id is
                // passed to this screen.
                repository.doctorApi.resetDoctor(repository.prefs.getDocId()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ResetFinishObserver(presenter));
                break;
            }
            default:
                break;
        }
    }
}
