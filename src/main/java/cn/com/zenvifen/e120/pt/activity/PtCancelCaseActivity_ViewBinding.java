/*
 * Binds PtCancelCaseActivity's toolbar, the three stored reason radio buttons, their radio group,
 * the other-reason edit text and the slide button to views found by id in source. unbind clears
 * those fields and throws if the binding was already cleared. No click listeners are attached
 * here.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class PtCancelCaseActivity_ViewBinding implements Unbinder {
  public PtCancelCaseActivity target;

  public PtCancelCaseActivity_ViewBinding(PtCancelCaseActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if source lacks the id or the view is not of the
    // given class; the quoted field name appears only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbCallError = Utils.findRequiredViewAsType(source, R.id.rb_call_error, "field 'rbCallError'", RadioButton.class);
    target.rbPatientRecover = Utils.findRequiredViewAsType(source, R.id.rb_patient_recover, "field 'rbPatientRecover'", RadioButton.class);
    target.rbPickUpByOther = Utils.findRequiredViewAsType(source, R.id.rb_pick_up_by_other, "field 'rbPickUpByOther'", RadioButton.class);
    // Lookup only; the result is not stored.
    Utils.findRequiredViewAsType(source, R.id.rb_other_reason, "field 'rbOtherReason'", RadioButton.class);
    target.rgCancelCaseReason = Utils.findRequiredViewAsType(source, R.id.rg_cancel_case_reason, "field 'rgCancelCaseReason'", RadioGroup.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.slideBtnCancelCase = Utils.findRequiredViewAsType(source, R.id.slide_btn_cancel_case, "field 'slideBtnCancelCase'", SlideBtn.class);
  }

  @Override
  public void unbind() {
    PtCancelCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.rbCallError = null;
    target.rbPatientRecover = null;
    target.rbPickUpByOther = null;
    target.rgCancelCaseReason = null;
    target.etOtherReason = null;
    target.slideBtnCancelCase = null;
  }
}
