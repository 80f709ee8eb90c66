/*
 * Signs a doctor in either with account and password or with phone number and SMS code, and checks
 * the user agreement version first. The two modes are two layouts, of which one is visible. The
 * login button sends the request for whichever layout is visible, and the toggle links swap the
 * layouts and clear their inputs. initView builds the verify-code timer, initPresenter builds the
 * LoginPresenter and sets up push and the agreement dialog, and bindData starts the agreement
 * check. Results come back through the ItemListView methods: showItem handles agreement versions
 * and text, and the detail callbacks open a main screen and close this one.
 */
package cn.com.zenvifen.e120.doctor.activity;

import a.b.i.a.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.ui.AgreementDialogHelper;

import app.common.base.BaseActivity;
import app.common.core.SessionStore;
import app.common.base.BaseCallback;
import app.common.bean.MessageContent;
import app.common.bean.PushInfo;
import app.emergency.rescue.client.doctor.listener.AgreementAcceptListener;
import app.emergency.rescue.client.doctor.listener.PswShowCheckedChangeListener;
import app.model.medicalopt.DoctorInfo;
import app.emergency.rescue.client.doctor.presenter.AccountLoginObserver;
import app.emergency.rescue.client.doctor.presenter.LoginPresenter;
import app.emergency.rescue.client.doctor.presenter.VerifyCodeObserver;
import app.emergency.rescue.client.doctor.presenter.VerifyLoginObserver;
import app.rescue.view.ItemListView;
import app.hospital.bean.DriverInfo;
import app.push.PushHelper;
import app.emergency.rescue.client.util.CountDownTask;
import app.emergency.rescue.client.util.VerifyCodeTimer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * desc 登录界面
 */
public class DrLoginActivity extends BaseActivity implements ItemListView {

    @BindView(R.id.tv_login_title)
    public TextView tvLoginTitle;
    @BindView(R.id.et_psw)
    public EditText etPsw;
    @BindView(R.id.cb_psw_show)
    public CheckBox cbPswShow;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.ll_account_login)
    public RelativeLayout llAccountLogin;
    @BindView(R.id.et_telephone)
    public EditText etTelephone;
    @BindView(R.id.et_verify_code)
    public EditText etVerifyCode;
    @BindView(R.id.tv_send_verify_code)
    public TextView tvSendVerifyCode;
    @BindView(R.id.ll_verify_login)
    public RelativeLayout llVerifyLogin;

    /**
     * Created in initView; it is started when a code is requested and reset on mode switches and
     * in onDestroy.
     */
    public VerifyCodeTimer verifyCodeTimer;

    public LoginPresenter presenter;
    public AgreementDialogHelper agreementDialogHelper;
    /**
     * Holds the version parsed in the most recent successful type 17 or 19 showItem, and is
     * readable through the static accessor.
     */
    public int remoteAgreementVersion;

    public static int getRemoteAgreementVersion(DrLoginActivity activity) {
        return activity.remoteAgreementVersion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dr_login);
        ButterKnife.bind(this);

        cbPswShow.setOnCheckedChangeListener(new PswShowCheckedChangeListener(this));

        // The timer gets tvSendVerifyCode with its send_verify_code text and blue colour, plus
        // this activity, 60 and 1, passed as they stand.
        verifyCodeTimer = new VerifyCodeTimer(
                tvSendVerifyCode,
                getString(R.string.send_verify_code),
                ContextCompat.getColor(this, R.color.blue),
                this,
                60,
                1);
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its view, along with the request factory and the
        // duty, rescue and settings services from AppUtils.
        presenter = new LoginPresenter(this, AppUtils.getServiceRequestFactory(this), AppUtils.getDutyRepository(this), AppUtils.getRescueRepository(this), AppUtils.getSettingsService(this));
        // Push is set up here, before any login click reads the client id and channel from
        // PushHelper.
        PushHelper.getInstance().initPush(this);
        agreementDialogHelper = new AgreementDialogHelper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showTitle(String message) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)) {
            AppUtils.showShortToast(this, message);
        }
    }

    @Override
    public void showItem(int type, final MessageContent content) {
        switch (type) {
            // Types 18 and 20 carry agreement text. The accept listener is set before the dialog
            // opens, and null content shows an empty agreement.
            case 18:
            case 20:

                agreementDialogHelper.listener = new AgreementAcceptListener(this);
                agreementDialogHelper.showAgreement(content == null ? "" : content.content);
                break;


            // Types 17 and 19 carry a version number as text; null or empty content does nothing.
            case 17:
            case 19:
                if (content != null && !TextUtils.isEmpty(content.content)) {
                    try {
                        // The locally agreed version falls back to 0, so with nothing agreed yet
                        // any remote version above 0 triggers a load.
                        int localAgreementVersion = PreferenceManager
                                .getDefaultSharedPreferences(SessionStore.getInstance(this).store.context)
                                .getInt("agreedAgreementVersion", 0);
                        // Example: a stored version 2 and content "3" give 3 > 2, so a load is
                        // requested, while "2" or "1" request nothing. Non-numeric content is
                        // swallowed by the catch, and this field keeps its previous value because
                        // the parse throws before the assignment.
                        remoteAgreementVersion = Integer.parseInt(content.content);
                        if (remoteAgreementVersion > localAgreementVersion) {
                            //load agreement for latest version

                            int agreementType = type == 17 ? 18 : 20;

                            // Type 17 asks for 18 and type 19 asks for 20, the text types handled
                            // in the first case.
                            presenter.loadAgreement(agreementType);
                        }
                    } catch (NumberFormatException ignored) {

                    }
                }
                break;
        }
    }

    @Override
    public void showDriverDetail(DriverInfo detail) {
        // Both detail callbacks replace the login screen with the matching main screen and ignore
        // the detail object.
        startActivity(new Intent(this, DriverMainActivity.class));
        finish();
    }

    @Override
    public void showDoctorDetail(DoctorInfo detail) {
        startActivity(new Intent(this, DrMainActivity.class));
        finish();
    }

    @Override
    public void bindData() {
        tvLoginTitle.setText(R.string.drive_login_subtitle);
        // Starts the agreement check with type 19, the version case in showItem.
        presenter.loadAgreement(19);
    }

    @Override
    public void onBackPressed() {
        // exitApp is called instead of the default back handling.
        exitApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer check covers a destroy that happens before initView has created it.
        presenter.unsubscribe();
        if (verifyCodeTimer != null) {
            verifyCodeTimer.reset();
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_forget_psw, R.id.tv_verify_login, R.id.tv_send_verify_code, R.id.tv_account_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The visible layout picks the login mode; if neither layout is visible, the click
                // does nothing.
                if (llAccountLogin.getVisibility() == View.VISIBLE) {
                    // An empty field shows its own hint text as the prompt.
                    if (etAccount.length() == 0) {
                        AppUtils.showShortToast(this, etAccount.getHint().toString());
                        return;
                    }
                    if (etPsw.length() == 0) {
                        AppUtils.showShortToast(this, etPsw.getHint().toString());
                        return;
                    }
                    // Both login calls send the push client id and channel from PushHelper along
                    // with the credentials.
                    PushInfo pushInfo = PushHelper.getInstance().getPushInfo(this);
                    String account = etAccount.getText().toString();
                    String password = etPsw.getText().toString();
                    String pushId = pushInfo.getClientId();
                    String pushChannel = pushInfo.getPushWay();
                    BaseCallback callback = presenter.callback;
                    if (callback != null) {
                        callback.showLoading();
                    }
                    // 4 is passed to both the repository and the observer as it stands; the result
                    // is observed on the main thread by AccountLoginObserver, which holds the
                    // presenter.
                    presenter.accountRepository.loginWithPassword(4, account, password, pushId, pushChannel)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AccountLoginObserver(presenter, 4));
                } else if (llVerifyLogin.getVisibility() == View.VISIBLE) {
                    if (etTelephone.length() == 0) {
                        AppUtils.showShortToast(this, etTelephone.getHint().toString());
                        return;
                    }
                    // Only the length is checked: fewer than 11 characters is rejected, so any
                    // text of 11 or more characters passes.
                    if (etTelephone.length() < 11) {
                        AppUtils.showShortToast(this, getString(R.string.input_corrent_telephone));
                        return;
                    }
                    if (etVerifyCode.length() == 0) {
                        AppUtils.showShortToast(this, etVerifyCode.getHint().toString());
                        return;
                    }
                    PushInfo pushInfo = PushHelper.getInstance().getPushInfo(this);
                    String telephone = etTelephone.getText().toString();
                    String verifyCode = etVerifyCode.getText().toString();
                    String pushId = pushInfo.getClientId();
                    String pushChannel = pushInfo.getPushWay();
                    BaseCallback callback = presenter.callback;
                    if (callback != null) {
                        callback.showLoading();
                    }
                    // Same flow as the password login, with the phone number, the SMS code and
                    // VerifyLoginObserver.
                    presenter.accountRepository.loginWithSmsCode(4, telephone, verifyCode, pushId, pushChannel)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new VerifyLoginObserver(presenter, 4));
                }
                break;
            case R.id.tv_forget_psw://忘记密码
                DrChangePswActivity.start(this, "忘记密码", null);
                break;
            case R.id.tv_verify_login://验证码登录
                // Switching to SMS mode clears both inputs, cancels a countdown that is still
                // running and resets the timer.
                etTelephone.setText("");
                etVerifyCode.setText("");
                CountDownTask countDownTask = verifyCodeTimer.countDownTask;
                if (countDownTask != null) {
                    countDownTask.cancel();
                }
                verifyCodeTimer.reset();
                llVerifyLogin.setVisibility(View.VISIBLE);
                llAccountLogin.setVisibility(View.GONE);
                break;
            case R.id.tv_account_login://密码登录
                // Switching back clears both inputs, unchecks the show-password box and resets the
                // timer.
                etAccount.setText("");
                etPsw.setText("");
                cbPswShow.setChecked(false);
                verifyCodeTimer.reset();
                llVerifyLogin.setVisibility(View.GONE);
                llAccountLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_send_verify_code:
                if (etTelephone.length() == 0) {
                    AppUtils.showShortToast(this, etTelephone.getHint().toString());
                    return;
                }
                if (etTelephone.length() < 11) {
                    AppUtils.showShortToast(this, getString(R.string.input_corrent_telephone));
                    return;
                }
                // The countdown starts before the request is sent, and the phone number is trimmed
                // for this request only.
                verifyCodeTimer.start();
                String telephone = etTelephone.getText().toString().trim();
                BaseCallback callback = presenter.callback;
                if (callback != null) {
                    callback.showLoading();
                }
                // 1 is passed as it stands, and VerifyCodeObserver handles the result on the main
                // thread.
                presenter.accountRepository.sendSmsCode(telephone, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new VerifyCodeObserver(presenter));
                break;
        }
    }
}
