/*
 * Case-record screen where the doctor picks one patient condition, or types one under "other", and
 * submits it with one of three buttons. After each successful submit the rescue info is fetched
 * again. The returned rescueStatus and isContractHelper then decide whether this screen just swaps
 * its buttons or hands off to another screen. The presenter is created in initData, first fetches
 * in loadData, and is disposed in onDestroy.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;
import app.model.medicalopt.RescueDetail;
import app.emergency.medical.client.doctor.presenter.CaseRecordPresenter;
import app.rescue.view.RescueInfoView;
import app.decor.CenteredImageSpan;

public class DrCaseRecordTouchActivity extends BaseActivity implements RescueInfoView {

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.rb_consciousness)
  public RadioButton rbConsciousness;
  @BindView(R.id.rb_vital_signs_unstable)
  public RadioButton rbVitalSignsUnstable;
  @BindView(R.id.rb_unconsciousness_with_breath)
  public RadioButton rbUnconsciousnessWithBreath;
  @BindView(R.id.rb_unconsciousness_no_breath)
  public RadioButton rbUnconsciousnessNoBreath;
  @BindView(R.id.rb_not_send)
  public RadioButton rbNotSend;
  @BindView(R.id.rb_dead)
  public RadioButton rbDead;
  @BindView(R.id.rb_other)
  public RadioButton rbOther;
  @BindView(R.id.btn_finish)
  public Button btnFinish;
  @BindView(R.id.btn_send_hospital)
  public Button btnSendHospital;
  @BindView(R.id.btn_complete)
  public Button btnComplete;
  @BindView(R.id.et_other_reason)
  public EditText etOtherReason;

  public CaseRecordPresenter presenter;
  /**
   * Copied from each fetched RescueDetail. Button and navigation choices read info.rescueStatus
   * directly rather than this field.
   */
  public int rescueStatus;

  public static void start(Context context) {
    Intent intent = new Intent(context, DrCaseRecordTouchActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_case_record_touch);
    ButterKnife.bind(this);
    setupToolbar(toolbar);

    // The two leading spaces give the icon a slot. The span covers index 0 to 1, replacing the
    // first space with the drawable and leaving one space before the text.
    SpannableString ss = new SpannableString("  请输入其他病人状况");
    Drawable d = getResources().getDrawable(R.drawable.dr_ic_record_redact);
    // An image span needs bounds set before it can draw. Using the intrinsic size keeps the icon
    // unscaled.
    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    ss.setSpan(new CenteredImageSpan(d), 0, 1, 1);
    etOtherReason.setHint(ss);
  }

  @Override
  public void initData() {
    presenter = new CaseRecordPresenter(this, AppUtils.getDutyRepository(this));
  }

  @Override
  public void loadData() {
    presenter.getRescueInfo();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.dispose();
  }

  @OnClick({R.id.btn_finish, R.id.btn_send_hospital, R.id.btn_complete})
  public void onViewClicked(View view) {
    // Options are checked in this order and the first checked one wins. Its label text becomes the
    // reason, except "other", which uses the typed text. With no usable choice, a toast is shown
    // and nothing is submitted.
    String reason = "";
    if (rbConsciousness.isChecked()) {
      reason = rbConsciousness.getText().toString();
    } else if (rbVitalSignsUnstable.isChecked()) {
      reason = rbVitalSignsUnstable.getText().toString();
    } else if (rbUnconsciousnessWithBreath.isChecked()) {
      reason = rbUnconsciousnessWithBreath.getText().toString();
    } else if (rbUnconsciousnessNoBreath.isChecked()) {
      reason = rbUnconsciousnessNoBreath.getText().toString();
    } else if (rbNotSend.isChecked()) {
      reason = rbNotSend.getText().toString();
    } else if (rbDead.isChecked()) {
      reason = rbDead.getText().toString();
    } else if (rbOther.isChecked() && etOtherReason.length() > 0) {
      reason = etOtherReason.getText().toString();
    } else if (rbOther.isChecked() && etOtherReason.length() <= 0) {
      AppUtils.showShortToast(this, "请输入其他病人状况");
      return;
    } else {
      AppUtils.showShortToast(this, "请选择病人状况");
      return;
    }
    switch (view.getId()) {
      // btn_finish submits with 1 as the second argument. The send-hospital and complete buttons
      // both use 2, with the same reason text.
      case R.id.btn_finish:
        presenter.submitCaseRecord(reason, 1);
        break;

      case R.id.btn_send_hospital:
      case R.id.btn_complete:
        presenter.submitCaseRecord(reason, 2);
        break;
    }
  }

  @Override
  public void showSubmitSuccess(String message, int rescueStatus) {
    // An empty message shows no toast, but the info is still refetched so the new status can
    // update the screen.
    if (!TextUtils.isEmpty(message)) {
      AppUtils.showShortToast(this, message);
    }
    presenter.getRescueInfo();
  }

  @Override
  public void showRescueInfo(RescueDetail info, String errorMsg) {
    if (info != null) {
      rescueStatus = info.rescueStatus;
      // With status 6 or above and isContractHelper 0, the screen stays and only swaps buttons.
      // Status 6 shows finish and send-hospital, while 7 to 10 show only complete; for example, 8
      // hides the first two. Any other value, such as 11, leaves the buttons unchanged.
      if (info.rescueStatus >= 6 && info.isContractHelper == 0) {
        switch (info.rescueStatus) {
          case 6:
            btnFinish.setVisibility(View.VISIBLE);
            btnSendHospital.setVisibility(View.VISIBLE);
            btnComplete.setVisibility(View.GONE);
            break;
          case 7:
          case 8:
          case 9:
          case 10:
            btnFinish.setVisibility(View.GONE);
            btnSendHospital.setVisibility(View.GONE);
            btnComplete.setVisibility(View.VISIBLE);
            break;
        }
      } else {
        // Reached when the status is below 6 or isContractHelper is non-zero. Status 6 opens
        // hospital selection, 9 and 11 open settlement, and 10 opens reset, none of which finish
        // this screen. Every other status, including all below 6, returns to the main screen.
        switch (info.rescueStatus) {
          case 6:
            DrSelectHospitalActivity.start(this, info.rescueStatus);
            break;
          case 9:
          case 11:
            DrCaseSettlementClearActivity.start(this);
            break;
          case 10:
            DrCaseResetActivity.start(this);
            break;
          default:
            Intent intent = new Intent(this, DrMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            break;
        }
      }
    } else {
      // A null info always returns to the main screen. The error text is toasted only when it is
      // non-empty.
      if (!TextUtils.isEmpty(errorMsg)) {
        AppUtils.showLongToast(this, errorMsg);
      }
      Intent intent = new Intent(this, DrMainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      finish();
    }
  }
}
