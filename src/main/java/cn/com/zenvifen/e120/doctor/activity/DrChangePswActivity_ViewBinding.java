/*
 * Looks up the password screen's toolbar, phone, code and new-password fields and their two
 * containers in the inflated layout, and stores them in the activity's fields. The send-code, next
 * and confirm buttons each get a click listener built from this binding and the activity. unbind()
 * undoes both, nulling the fields and detaching the listeners, and may run only once per binding.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.DrChangePswClickListener;

/**
 * Binds the views and the three buttons of DrChangePswActivity.
 */
public class DrChangePswActivity_ViewBinding implements Unbinder {
  public DrChangePswActivity target;

  /**
   * The three clickable buttons, kept so unbind() can detach the same views it attached listeners
   * to here.
   */
  public View[] clickViews;

  /**
   * Each lookup throws if its id is absent from source, so a layout missing any of these views
   * fails here, at bind time, rather than later on first use.
   */
  public DrChangePswActivity_ViewBinding(DrChangePswActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.llNewPsw = Utils.findRequiredViewAsType(source, R.id.ll_new_psw, "field 'llNewPsw'", LinearLayout.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.tv_send_verify_code, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'")};
    // Every button gets its own listener instance, all pointing at this binding and the same
    // target.
    for (View view : clickViews) {
      view.setOnClickListener(new DrChangePswClickListener(this, target));
    }
  }

  @Override
  public void unbind() {
    DrChangePswActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etVerifyCode = null;
    target.llVerify = null;
    target.llNewPsw = null;
    target.etNewPsw = null;

    // Removing the listeners drops their references to the binding and the activity, so the views
    // no longer keep either reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
