/*
 * Fills PtHomeActivity's toolbar, four tab buttons, tab group and two bottom action views from the
 * layout; each lookup fails if the id is absent or has the wrong type. The two action views also
 * get click listeners that hold this binding and the activity. They are kept in fields so unbind
 * can detach those listeners. unbind nulls the activity's view fields, removes the listeners and
 * may run only once.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.shared.client.core.patient.listener.Call120ClickListener;
import app.shared.client.core.patient.listener.ContractDoctorClickListener;

public class PtHomeActivity_ViewBinding implements Unbinder {
  public PtHomeActivity target;

  public View contractDoctorView;

  public View call120View;

  public PtHomeActivity_ViewBinding(PtHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbSurrounding = Utils.findRequiredViewAsType(source, R.id.rb_surrounding, "field 'rbSurrounding'", RadioButton.class);
    target.rbNews = Utils.findRequiredViewAsType(source, R.id.rb_news, "field 'rbNews'", RadioButton.class);
    target.rbKnowledge = Utils.findRequiredViewAsType(source, R.id.rb_knowledge, "field 'rbKnowledge'", RadioButton.class);
    target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
    // frame_layout is only checked for presence and type; the fragments are placed in it by id.
    FrameLayout frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // The lookup message names both the field and the onViewClicked method tied to this view.
    View contractDoctor = Utils.findRequiredView(source, R.id.tv_contract_doctor, "field 'tvContractDoctor' and method 'onViewClicked'");
    target.tvContractDoctor = Utils.castView(contractDoctor, R.id.tv_contract_doctor, "field 'tvContractDoctor'", TextView.class);
    contractDoctorView = contractDoctor;
    contractDoctor.setOnClickListener(new ContractDoctorClickListener(this, target));
    View call120 = Utils.findRequiredView(source, R.id.tv_call_120, "field 'tvCall120' and method 'onViewClicked'");
    target.tvCall120 = Utils.castView(call120, R.id.tv_call_120, "field 'tvCall120'", TextView.class);
    call120View = call120;
    call120.setOnClickListener(new Call120ClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtHomeActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbHome = null;
    target.rbSurrounding = null;
    target.rbNews = null;
    target.rbKnowledge = null;
    target.rgHome = null;
    target.tvContractDoctor = null;
    target.tvCall120 = null;

    // The listeners are removed before the references are dropped, so the views no longer point
    // back to the activity.
    contractDoctorView.setOnClickListener(null);
    contractDoctorView = null;
    call120View.setOnClickListener(null);
    call120View = null;
  }
}
