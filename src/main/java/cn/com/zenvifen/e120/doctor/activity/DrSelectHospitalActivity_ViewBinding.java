/*
 * Looks up the hospital screen's toolbar and both lists in the inflated layout, attaches a click
 * listener built from this binding and the activity to the filter button, and undoes both in
 * unbind(), which may run only once.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.SelectHospitalClickListener;

/**
 * Binds the views and the filter button of DrSelectHospitalActivity.
 */
public class DrSelectHospitalActivity_ViewBinding implements Unbinder {
  public DrSelectHospitalActivity target;

  /**
   * Kept so unbind() can remove the listener set on it.
   */
  public View viewFilter;

  public DrSelectHospitalActivity_ViewBinding(DrSelectHospitalActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvHospitalType = Utils.findRequiredViewAsType(source, R.id.rv_hospital_type, "field 'rvHospitalType'", RecyclerView.class);
    target.rvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'rvHospital'", RecyclerView.class);
    // Throws if btn_filter is missing from the layout, with a message naming onViewClicked.
    viewFilter = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClicked'");
    viewFilter.setOnClickListener(new SelectHospitalClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrSelectHospitalActivity target = this.target;
    // A null target marks the binding as already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvHospitalType = null;
    target.rvHospital = null;

    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
