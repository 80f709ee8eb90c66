/*
 * Three-step password screen. onViewClicked checks the fields and calls ChangePswPresenter to send
 * a code, check it or set the password. The presenter answers through showMessage with the step
 * reached: step 2 swaps the code block for the new-password block, and step 3 closes the screen.
 * The title and an optional preset phone come from the start extras.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import a.b.i.a.AppUtils;
import app.common.base.BaseActivity;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import app.rescue.view.RescueMessageView;
import butterknife.ButterKnife;
import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.presenter.ChangePswPresenter;
import cn.com.zenvifen.e120.driver.R;

/**
 * Forgotten or changed password: the phone's SMS code is checked first, then the new password is
 * set. A signed-in doctor changes a doctor's password, anyone else a driver's, the type the login
 * screen uses.
 */
public class DrChangePswActivity extends BaseActivity implements RescueMessageView {

    public CenterTitleActionbar toolbar;
    public EditText etPhone;
    public EditText etVerifyCode;
    public LinearLayout llVerify;
    public LinearLayout llNewPsw;
    public EditText etNewPsw;
    public ChangePswPresenter presenter;

    public static void start(Context context, String title, String phone) {
        Intent intent = new Intent(context, DrChangePswActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // A stored doctor id other than 0 picks type 2, and otherwise type 4. The type is fixed
        // for the life of this screen.
        presenter = new ChangePswPresenter(this, AppUtils.getServiceRequestFactory(this), SessionStore.getInstance(this).getDocId() != 0 ? 2 : 4);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_change_psw);
        // Fills the views, so it must run before setupToolbar and the field access below.
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        String phone = getIntent().getStringExtra("phone");
        // An empty or missing phone leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    /**
     * Every button needs the phone, so it is checked once before the switch.
     */
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        // The trimmed code is read here as well, because the final step sends it again with the
        // new password.
        String code = etVerifyCode.getText().toString().trim();
        if (phone.isEmpty()) {
            AppUtils.showShortToast(this, etPhone.getHint().toString());
            return;
        }
        switch (view.getId()) {
            case R.id.tv_send_verify_code:
                presenter.sendCode(phone);
                break;
            case R.id.btn_next:
                if (code.isEmpty()) {
                    AppUtils.showShortToast(this, etVerifyCode.getHint().toString());
                } else {
                    presenter.checkCode(phone, code);
                }
                break;
            case R.id.btn_sure:
                // The new password is sent untrimmed; only an empty field is refused.
                if (etNewPsw.length() <= 0) {
                    AppUtils.showShortToast(this, etNewPsw.getHint().toString());
                } else {
                    presenter.updatePassword(phone, code, etNewPsw.getText().toString());
                }
                break;
        }
    }

    /**
     * Step 1 sent the code, step 2 checked it and opens the password fields, step 3 set the
     * password and closes the screen.
     */
    @Override
    public void showMessage(int step, String message) {
        // The server message, when present, is shown for every step before that step's own action.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
        // Any other step, 1 included, leaves the layout unchanged.
        if (step == 2) {
            llVerify.setVisibility(View.GONE);
            llNewPsw.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            finish();
        }
    }
}
