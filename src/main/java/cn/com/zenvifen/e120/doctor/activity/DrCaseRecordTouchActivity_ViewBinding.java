/*
 * Binds the views of DrCaseRecordTouchActivity's layout into the activity's fields, wires its
 * finish, send-hospital and complete buttons to click listeners, and undoes both in unbind. The
 * constructor finds each view in the given root through ButterKnife's Utils, which throws if an id
 * is missing or the view has the wrong type. It keeps the three button views in its own fields so
 * that unbind can detach their listeners after the activity fields are cleared. unbind works once:
 * it nulls target first, so a second call fails the null check and throws.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.CompleteClickListener;
import app.listener.activity.FinishClickListener;
import app.listener.activity.SendHospitalClickListener;

public class DrCaseRecordTouchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this to reject a repeated call.
   */
  public DrCaseRecordTouchActivity target;

  /**
   * Held apart from target.btnFinish because unbind nulls the activity's fields before it detaches
   * the listeners.
   */
  public View viewFinish;

  public View viewSendHospital;

  public View viewComplete;

  public DrCaseRecordTouchActivity_ViewBinding(final DrCaseRecordTouchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbConsciousness = Utils.findRequiredViewAsType(source, R.id.rb_consciousness, "field 'rbConsciousness'", RadioButton.class);
    target.rbVitalSignsUnstable = Utils.findRequiredViewAsType(source, R.id.rb_vital_signs_unstable, "field 'rbVitalSignsUnstable'", RadioButton.class);
    target.rbUnconsciousnessWithBreath = Utils.findRequiredViewAsType(source, R.id.rb_unconsciousness_with_breath, "field 'rbUnconsciousnessWithBreath'", RadioButton.class);
    target.rbUnconsciousnessNoBreath = Utils.findRequiredViewAsType(source, R.id.rb_unconsciousness_no_breath, "field 'rbUnconsciousnessNoBreath'", RadioButton.class);
    target.rbNotSend = Utils.findRequiredViewAsType(source, R.id.rb_not_send, "field 'rbNotSend'", RadioButton.class);
    target.rbDead = Utils.findRequiredViewAsType(source, R.id.rb_dead, "field 'rbDead'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    // The radio group is only looked up; it is not stored on the activity.
    Utils.findRequiredViewAsType(source, R.id.rg_is_touch_patient, "field 'rgIsTouchPatient'", RadioGroup.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    // The button is first fetched as a plain View so one object can both be cast into the activity
    // field and receive the listener; the description string names the field and click method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewFinish = view;
    // The listener is given both this binding and the activity.
    view.setOnClickListener(new FinishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_send_hospital, "field 'btnSendHospital' and method 'onViewClicked'");
    target.btnSendHospital = Utils.castView(view, R.id.btn_send_hospital, "field 'btnSendHospital'", Button.class);
    viewSendHospital = view;
    view.setOnClickListener(new SendHospitalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    viewComplete = view;
    view.setOnClickListener(new CompleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrCaseRecordTouchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws instead of running again.
    this.target = null;

    target.toolbar = null;
    target.rbConsciousness = null;
    target.rbVitalSignsUnstable = null;
    target.rbUnconsciousnessWithBreath = null;
    target.rbUnconsciousnessNoBreath = null;
    target.rbNotSend = null;
    target.rbDead = null;
    target.rbOther = null;
    target.etOtherReason = null;
    target.btnFinish = null;
    target.btnSendHospital = null;
    target.btnComplete = null;

    // Removing the listeners drops the views' references to listeners that hold this binding and
    // the activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSendHospital.setOnClickListener(null);
    viewSendHospital = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
