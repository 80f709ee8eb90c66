/*
 * Connects DrClockOnActivity's annotated fields to its layout and routes clicks on three views to
 * listener classes, in the ButterKnife Unbinder form. The constructor looks up each required view
 * in source, casts it to the field's type and assigns it to the target. The three clickable views
 * are kept in fields so unbind can detach their listeners. unbind clears the target's view fields
 * and those listeners, and it may run only once.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.ClockOnOnlineTypeClickListener;
import app.listener.activity.ClockOnCarPlateClickListener;
import app.listener.activity.ClockOnSureClickListener;

public class DrClockOnActivity_ViewBinding implements Unbinder {
  public DrClockOnActivity target;

  public View onlineTypeView;

  public View carPlateView;

  public View sureView;

  public DrClockOnActivity_ViewBinding(final DrClockOnActivity target, View source) {
    this.target = target;

    View view;
    // The lookups are required: the string names the field or method in the error raised when an
    // id is missing or has the wrong view type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbOffline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rbOffline'", RadioButton.class);
    target.rbOnline = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rbOnline'", RadioButton.class);
    target.rgWorkStatus = Utils.findRequiredViewAsType(source, R.id.rg_work_status, "field 'rgWorkStatus'", RadioGroup.class);
    target.tvOnlineType = Utils.findRequiredViewAsType(source, R.id.tv_online_type, "field 'tvOnlineType'", TextView.class);
    target.llOnlineTypeSelect = Utils.findRequiredViewAsType(source, R.id.ll_online_type_select, "field 'llOnlineTypeSelect'", LinearLayout.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvCarDriver = Utils.findRequiredViewAsType(source, R.id.tv_car_driver, "field 'tvCarDriver'", TextView.class);
    target.llBindCar = Utils.findRequiredViewAsType(source, R.id.ll_bind_car, "field 'llBindCar'", LinearLayout.class);
    // The local view is reused for each clickable lookup, and each listener receives both this
    // binding and the target.
    view = Utils.findRequiredView(source, R.id.ll_online_type, "method 'onViewClicked'");
    onlineTypeView = view;
    view.setOnClickListener(new ClockOnOnlineTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_car_plate, "method 'onViewClicked'");
    carPlateView = view;
    view.setOnClickListener(new ClockOnCarPlateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new ClockOnSureClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrClockOnActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbOffline = null;
    target.rbOnline = null;
    target.rgWorkStatus = null;
    target.tvOnlineType = null;
    target.llOnlineTypeSelect = null;
    target.tvCarPlate = null;
    target.tvCarDriver = null;
    target.llBindCar = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that reference the activity.
    onlineTypeView.setOnClickListener(null);
    onlineTypeView = null;
    carPlateView.setOnClickListener(null);
    carPlateView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
