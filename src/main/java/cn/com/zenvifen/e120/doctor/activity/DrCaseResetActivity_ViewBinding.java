/*
 * Binds DrCaseResetActivity's toolbar and its EMR and finish buttons into the activity's fields
 * and attaches a separate listener to each button. It keeps both button views in its own fields so
 * that unbind, after nulling the activity fields, can still remove the listeners. unbind clears
 * target first, so a second call throws.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.ResetFinishClickListener;
import app.listener.activity.ResetJumpEmrClickListener;

public class DrCaseResetActivity_ViewBinding implements Unbinder {
  public DrCaseResetActivity target;

  public View viewJumpEmr;

  public View viewFinish;

  public DrCaseResetActivity_ViewBinding(final DrCaseResetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // Fetched as a View so the same object is cast into btnJumpEmr and receives the listener. The
    // string is the error text used if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_jump_emr, "field 'btnJumpEmr' and method 'onViewClicked'");
    target.btnJumpEmr = Utils.castView(view, R.id.btn_jump_emr, "field 'btnJumpEmr'", Button.class);
    viewJumpEmr = view;
    view.setOnClickListener(new ResetJumpEmrClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewFinish = view;
    view.setOnClickListener(new ResetFinishClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseResetActivity target = this.target;
    // Guards against a repeated unbind; target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnJumpEmr = null;
    target.btnFinish = null;

    viewJumpEmr.setOnClickListener(null);
    viewJumpEmr = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
