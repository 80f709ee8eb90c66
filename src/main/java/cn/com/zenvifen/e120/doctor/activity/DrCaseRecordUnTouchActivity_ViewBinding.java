/*
 * Binds DrCaseRecordUnTouchActivity's toolbar, reason radio buttons and reason field into its
 * fields and attaches a SureClickListener to the sure button. The binding keeps that button view
 * itself because the activity has no field for it. unbind clears target first so a second call
 * throws, nulls the activity fields, then detaches the listener.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.SureClickListener;

public class DrCaseRecordUnTouchActivity_ViewBinding implements Unbinder {
  public DrCaseRecordUnTouchActivity target;

  public View viewSure;

  public DrCaseRecordUnTouchActivity_ViewBinding(final DrCaseRecordUnTouchActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbHasObstacles = Utils.findRequiredViewAsType(source, R.id.rb_has_obstacles, "field 'rbHasObstacles'", RadioButton.class);
    target.rbNotFind = Utils.findRequiredViewAsType(source, R.id.rb_not_find, "field 'rbNotFind'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    // The radio group is only looked up; it is not stored on the activity.
    Utils.findRequiredViewAsType(source, R.id.rg_is_touch_patient, "field 'rgIsTouchPatient'", RadioGroup.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    // Only looked up as a View, not assigned to the activity, because the activity binds the
    // button for its click handler alone.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    // The only reference to the sure button, needed so unbind can remove its listener.
    viewSure = view;
    view.setOnClickListener(new SureClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseRecordUnTouchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbHasObstacles = null;
    target.rbNotFind = null;
    target.rbOther = null;
    target.etOtherReason = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
