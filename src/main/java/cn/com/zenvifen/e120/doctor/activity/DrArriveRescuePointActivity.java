/*
 * Screen for the arrival step of a rescue. It offers a yes/no radio choice. The next button opens
 * one of two case-record screens depending on which radio button is checked. The select-hospital
 * button opens hospital selection and closes this screen. Back skips the normal back stack and
 * returns to DrMainActivity.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.common.base.BaseActivity;

public class DrArriveRescuePointActivity extends BaseActivity {

  @BindView(R.id.toolbar)
  public CenterTitleActionbar toolbar;
  @BindView(R.id.rb_yes)
  public RadioButton rbYes;
  @BindView(R.id.rb_no)
  public RadioButton rbNo;

  /**
   * Launches with no extras, so this screen takes no state from its caller.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, DrArriveRescuePointActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dr_arrive_rescue_point);
    ButterKnife.bind(this);
    setupToolbar(toolbar);
  }

  @Override
  public void initData() {

  }

  @Override
  public void loadData() {

  }

  @Override
  public void onBackPressed() {
    // CLEAR_TOP closes any screens above an existing DrMainActivity, and finish() drops this one,
    // so back never returns to the screen before it.
    Intent intent = new Intent(this, DrMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @OnClick({R.id.btn_next, R.id.btn_select_hos})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_select_hos:
        // The 6 passed here is the same value DrCaseRecordTouchActivity passes when a rescue
        // reports status 6.
        DrSelectHospitalActivity.start(this, 6);
        finish();
        break;
      case R.id.btn_next:
        // If neither button is checked, a toast appears and the screen stays. If one is checked,
        // the next screen opens without finishing this one, so back from it comes here.
        if (rbYes.isChecked()) {
          DrCaseRecordTouchActivity.start(this);
        } else if (rbNo.isChecked()) {
          DrCaseRecordUnTouchActivity.start(this);
        } else {
          AppUtils.showShortToast(this, getString(R.string.please_select_is_touch_patient));
        }
        break;
    }
  }
}
