/*
 * Binds DrCaseResetSuccessActivity's toolbar and EMR button into its fields and attaches a
 * SuccessJumpEmrClickListener to the button. The button view is kept here so unbind can remove the
 * listener after the activity fields are nulled. unbind clears target first, so a second call
 * throws.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.SuccessJumpEmrClickListener;

public class DrCaseResetSuccessActivity_ViewBinding implements Unbinder {
  public DrCaseResetSuccessActivity target;

  public View viewJumpEmr;

  public DrCaseResetSuccessActivity_ViewBinding(final DrCaseResetSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // Fetched as a View so one object is both cast into btnJumpEmr and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_jump_emr, "field 'btnJumpEmr' and method 'onViewClicked'");
    target.btnJumpEmr = Utils.castView(view, R.id.btn_jump_emr, "field 'btnJumpEmr'", Button.class);
    viewJumpEmr = view;
    view.setOnClickListener(new SuccessJumpEmrClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseResetSuccessActivity target = this.target;
    // Rejects a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnJumpEmr = null;

    viewJumpEmr.setOnClickListener(null);
    viewJumpEmr = null;
  }
}
