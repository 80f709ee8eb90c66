/*
 * One listener for both buttons of the login dialog. Both first check the phone number; then the
 * clicked view's id picks between sending a code and logging in, and either request reports to a
 * new HelperLoginObserver on the main thread.
 */
package app.shared.client.core.patient.listener;

import a.b.i.a.AppUtils;

import android.view.View;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;

import app.push.PushHelper;
import app.shared.client.core.patient.presenter.HelperLoginObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The login dialog's "发送验证码" and "登录", checked as the driver's SMS login checks them: a
 * helper's code is sent, or the helper logs in with it and the push client id.
 */
public class HelperLoginClickListener implements View.OnClickListener {
    public final PtHomeActivity activity;

    public HelperLoginClickListener(PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PtHomeActivity.LoginDialogViewHolder holder = activity.loginDialog;
        // An empty number shows the field's own hint as the prompt.
        if (holder.etTelephone.length() == 0) {
            AppUtils.showShortToast(activity, holder.etTelephone.getHint().toString());
            return;
        }
        // The length check counts raw characters before trimming, so surrounding spaces count
        // toward the 11; for example, ten digits with a space on each side pass, and ten digits
        // are sent.
        if (holder.etTelephone.length() < 11) {
            AppUtils.showShortToast(activity, activity.getString(R.string.input_corrent_telephone));
            return;
        }
        String telephone = holder.etTelephone.getText().toString().trim();
        // Any view other than the send-code button is treated as the login button.
        if (view.getId() == R.id.tv_send_verify_code) {
            // The countdown starts before the request goes out.
            holder.verifyCodeTimer.start();
            activity.showLoading();
            AppUtils.getLocationRepository(activity).helperApi.sendVerificationCode(telephone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HelperLoginObserver(activity));
            return;
        }
        // The code is required only for logging in, and it is sent untrimmed.
        if (holder.etVerifyCode.length() == 0) {
            AppUtils.showShortToast(activity, holder.etVerifyCode.getHint().toString());
            return;
        }
        activity.showLoading();
        // Login goes through the service request factory, not the location repository used to send
        // the code, and also passes the push client id.
        AppUtils.getServiceRequestFactory(activity).helperLoginWithSmsCode(telephone, holder.etVerifyCode.getText().toString(), PushHelper.getInstance().getPushInfo(activity).getClientId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HelperLoginObserver(activity));
    }
}
