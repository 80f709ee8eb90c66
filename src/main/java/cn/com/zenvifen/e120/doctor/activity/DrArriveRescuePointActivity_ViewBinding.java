/*
 * Wires DrArriveRescuePointActivity to its layout. The constructor finds each view by id and
 * stores the toolbar and both radio buttons on the activity. It also attaches a click listener,
 * built from this binding and the activity, to the select-hospital and next buttons. unbind undoes
 * this a single time by nulling the activity fields and removing both listeners.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.ArriveNextClickListener;
import app.listener.activity.ArriveSelectHosClickListener;

public class DrArriveRescuePointActivity_ViewBinding implements Unbinder {

  public DrArriveRescuePointActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners later.
   */
  public View viewSelectHos;

  public View viewNext;

  public DrArriveRescuePointActivity_ViewBinding(DrArriveRescuePointActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    // The result is discarded. The required lookup still makes binding fail if the layout has no
    // RadioGroup with this id.
    Utils.findRequiredViewAsType(source, R.id.rg_is_touch_patient, "field 'rgIsTouchPatient'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_select_hos, "method 'onViewClicked'");
    viewSelectHos = view;
    view.setOnClickListener(new ArriveSelectHosClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new ArriveNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrArriveRescuePointActivity target = this.target;
    // Nulling target before the cleanup means a second unbind call throws instead of silently
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbYes = null;
    target.rbNo = null;

    viewSelectHos.setOnClickListener(null);
    viewSelectHos = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
