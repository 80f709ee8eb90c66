/*
 * Connects the login layout to DrLoginActivity. The constructor looks up nine views by id into the
 * activity's fields and fails on a missing id or a wrong type. It gives five clickable views
 * listener objects built from this binding and the activity, and keeps each clickable view in its
 * own field so unbind can detach its listener later. unbind clears the target reference, the nine
 * view fields and the five listeners, and throws if called again.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import app.emergency.rescue.client.doctor.listener.AccountLoginClickListener;
import app.emergency.rescue.client.doctor.listener.ForgetPswClickListener;
import app.emergency.rescue.client.doctor.listener.LoginClickListener;
import app.emergency.rescue.client.doctor.listener.SendVerifyCodeClickListener;
import app.emergency.rescue.client.doctor.listener.VerifyLoginClickListener;

public class DrLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on the first unbind, which is what makes a second call throw.
     */
    public DrLoginActivity target;

    /**
     * One field per clickable view, set in the constructor and cleared in unbind after its
     * listener is removed.
     */
    public View view2131297086;
    public View view2131296357;
    public View view2131297004;
    public View view2131297116;
    public View view2131296928;

    public DrLoginActivity_ViewBinding(DrLoginActivity target, View source) {
        this.target = target;

        View view;
        target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        target.cbPswShow = Utils.findRequiredViewAsType(source, R.id.cb_psw_show, "field 'cbPswShow'", CheckBox.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.llAccountLogin = Utils.findRequiredViewAsType(source, R.id.ll_account_login, "field 'llAccountLogin'", RelativeLayout.class);
        target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        // tvSendVerifyCode is both a field and a click source, so one lookup serves both and the
        // error text names the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode' and method 'onViewClicked'");
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
        view2131297086 = view;
        view.setOnClickListener(new SendVerifyCodeClickListener(this, target));
        target.llVerifyLogin = Utils.findRequiredViewAsType(source, R.id.ll_verify_login, "field 'llVerifyLogin'", RelativeLayout.class);
        // The remaining clickable views have no activity field; they are found only so listeners
        // can be attached.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        view2131296357 = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
        view2131297004 = view;
        view.setOnClickListener(new ForgetPswClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_verify_login, "method 'onViewClicked'");
        view2131297116 = view;
        view.setOnClickListener(new VerifyLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_account_login, "method 'onViewClicked'");
        view2131296928 = view;
        view.setOnClickListener(new AccountLoginClickListener(this, target));
    }

    @Override
    public void unbind() {
        DrLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; presenter, timer and agreement helper stay on the
        // activity.
        target.tvLoginTitle = null;
        target.etPsw = null;
        target.cbPswShow = null;
        target.etAccount = null;
        target.llAccountLogin = null;
        target.etTelephone = null;
        target.etVerifyCode = null;
        target.tvSendVerifyCode = null;
        target.llVerifyLogin = null;

        // Detaching each listener stops the views from holding objects that point back at the
        // activity.
        view2131297086.setOnClickListener(null);
        view2131297086 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131297004.setOnClickListener(null);
        view2131297004 = null;
        view2131297116.setOnClickListener(null);
        view2131297116 = null;
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
    }
}
