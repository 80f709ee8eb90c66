/*
 * Screen shown after a finished case that offers to open the medical record. start puts the rescue
 * id in the extras under "rescueId", and initPresenter reads it back and creates the presenter. On
 * every resume with a positive id, it shows the loading indicator, requests basic record info for
 * the session's current rescue id, and shows the EMR button; otherwise it hides the button.
 * showDocInfo stores the returned record and sets the button label, and a click opens the record
 * in DrWebActivity only once a record with a positive id has arrived.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;
import app.model.medicalopt.PatientInfo;
import app.rescue.presenter.ResetSuccessLoadObserver;
import app.rescue.presenter.ResetSuccessPresenter;
import app.rescue.view.DocInfoView;
import app.rescue.mobile.client.doctor.prefs.SessionStore;

/**
 * Opened from DrCaseResetActivity.showFinishSuccess when its EMR condition holds. It offers to open the
 * medical record.
 */
public class DrCaseResetSuccessActivity extends BaseActivity implements DocInfoView {

    public ResetSuccessPresenter presenter;

    @BindView(R.id.toolbar)
    public CenterTitleActionbar toolbar;
    @BindView(R.id.btn_jump_emr)
    public Button btnJumpEmr;

    /**
     * Taken from the intent extra; it only decides whether onResume loads anything and shows the
     * button.
     */
    public long rescueId;

    /**
     * Null until showDocInfo runs; the click handler ignores clicks until then.
     */
    public PatientInfo medicalRecord;

    public static void start(Context context, long rescueId) {
        Intent intent = new Intent(context, DrCaseResetSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("rescueId", rescueId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rescueId > 0) {
            ResetSuccessPresenter presenter = this.presenter;
            // The request uses the rescue id in SessionStore, not the rescueId passed in the
            // intent.
            long currentRescueId = SessionStore.getInstance(this).getRescueId();
            BaseCallback loadingIndicator = presenter.view;
            if (loadingIndicator != null) {
                loadingIndicator.showLoading();
            }
            // Re-run on every resume, so the label is refreshed after returning from the record
            // page.
            presenter.repository.emrApi.getBasicMedicalRecordInfo(currentRescueId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResetSuccessLoadObserver(presenter));
            btnJumpEmr.setVisibility(View.VISIBLE);
        } else {
            btnJumpEmr.setVisibility(View.GONE);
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
        setContentView(R.layout.activity_dr_case_reset_success);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // Back returns to DrMainActivity with FLAG_ACTIVITY_CLEAR_TOP instead of returning to
        // DrCaseResetActivity.
        Intent intent = new Intent(this, DrMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void initPresenter() {
        presenter = new ResetSuccessPresenter(this, AppUtils.getTrackingRepository(this));
        // A missing extra gives 0, which hides the EMR button in onResume.
        rescueId = getIntent().getLongExtra("rescueId", 0L);
    }

    @OnClick({R.id.btn_jump_emr})
    public void onViewClicked() {
        if (medicalRecord != null && medicalRecord.medicalRecordId > 0) {
            DrWebActivity.start(this, AppUtils.emrRecordUrl(
                    medicalRecord.medicalRecordId, medicalRecord.rescueId,
                    SessionStore.getInstance(this).getDocId(), "2", "dispatch",
                    app.common.core.SessionStore.getInstance(this).getApiVersion()), null);
        }
    }

    @Override
    public void showDocInfo(PatientInfo patientInfo) {
        this.medicalRecord = patientInfo;
        // A null record or an id of 0 or less shows the unsupported label. Status 10 selects the
        // complete label and any other status the review label.
        if (patientInfo == null || patientInfo.medicalRecordId <= 0) {
            btnJumpEmr.setText(R.string.no_support_emr);
        } else {
            btnJumpEmr.setText(patientInfo.status == 10 ? R.string.complete_emr : R.string.review_emr);
        }
    }
}
