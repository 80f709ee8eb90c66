/*
 * Finds each required view of the clock-on screen in the given root and stores the typed views in
 * the activity's fields. It attaches a click listener, built from this binding and the activity,
 * to the car plate, duty type, car type and confirm views. Those four clickable views are kept
 * here so unbind can detach their listeners, and unbind may be called only once after the
 * constructor.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.driver.ui.ClockOnCarPlateClickListener;
import app.driver.ui.ClockOnOnlineTypeClickListener;
import app.driver.ui.ClockOnCarTypeClickListener;
import app.driver.ui.ClockOnSureClickListener;

public class DriverClockOnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  public DriverClockOnActivity target;

  public View viewCarPlate;

  public View viewOnlineType;

  public View viewCarType;

  public View viewSure;

  public DriverClockOnActivity_ViewBinding(final DriverClockOnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rbOffline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rbOffline'", RadioButton.class);
    target.rbOnline = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rbOnline'", RadioButton.class);
    target.rgWorkStatus = Utils.findRequiredViewAsType(source, R.id.rg_work_status, "field 'rgWorkStatus'", RadioGroup.class);
    target.tvOnlineType = Utils.findRequiredViewAsType(source, R.id.tv_online_type, "field 'tvOnlineType'", TextView.class);
    target.llOnlineTypeSelect = Utils.findRequiredViewAsType(source, R.id.ll_online_type_select, "field 'llOnlineTypeSelect'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_plate, "field 'llCarPlate' and method 'onViewClicked'");
    // The result is discarded; the call only verifies that the view is a LinearLayout before the
    // listener is set.
    Utils.castView(view, R.id.ll_car_plate, "field 'llCarPlate'", LinearLayout.class);
    viewCarPlate = view;
    view.setOnClickListener(new ClockOnCarPlateClickListener(this, target));
    target.llBindCar = Utils.findRequiredViewAsType(source, R.id.ll_bind_car, "field 'llBindCar'", LinearLayout.class);
    // These are pure click targets with no activity field, so the view is kept only in this
    // binding.
    view = Utils.findRequiredView(source, R.id.ll_online_type, "method 'onViewClicked'");
    viewOnlineType = view;
    view.setOnClickListener(new ClockOnOnlineTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_car_type, "method 'onViewClicked'");
    viewCarType = view;
    view.setOnClickListener(new ClockOnCarTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new ClockOnSureClickListener(this, target));
  }

  @Override
  public void unbind() {
    DriverClockOnActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rbOffline = null;
    target.rbOnline = null;
    target.rgWorkStatus = null;
    target.tvOnlineType = null;
    target.llOnlineTypeSelect = null;
    target.tvCarType = null;
    target.tvCarPlate = null;
    target.llBindCar = null;

    // Listeners are cleared through the saved references, since none of these four views has an
    // activity field and these binding fields are the only handle to them.
    viewCarPlate.setOnClickListener(null);
    viewCarPlate = null;
    viewOnlineType.setOnClickListener(null);
    viewOnlineType = null;
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
