/*
 * Finds the medical-option screen's toolbar, search box, two lists and total label in the inflated
 * layout and stores them in the activity. The search icon and the confirm button each get their
 * own listener class, built from this binding and the activity. unbind() clears the fields and
 * detaches both listeners, and throws if called a second time.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.SelectMedicalOptionSearchClickListener;
import app.listener.activity.SelectMedicalOptionSureClickListener;

/**
 * Binds the views, the search button and the confirm button of DrSelectMedicalOptionActivity.
 */
public class DrSelectMedicalOptionActivity_ViewBinding implements Unbinder {
  public DrSelectMedicalOptionActivity target;

  /**
   * The search icon and the confirm button, kept so unbind() can detach their listeners.
   */
  public View viewSearch;

  public View viewSure;

  public DrSelectMedicalOptionActivity_ViewBinding(DrSelectMedicalOptionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvOptionType = Utils.findRequiredViewAsType(source, R.id.rv_option_type, "field 'rvOptionType'", RecyclerView.class);
    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // Both buttons are required; a layout lacking either throws here with a message naming
    // onViewClicked.
    viewSearch = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewSearch.setOnClickListener(new SelectMedicalOptionSearchClickListener(this, target));
    viewSure = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure.setOnClickListener(new SelectMedicalOptionSureClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrSelectMedicalOptionActivity target = this.target;
    // target is nulled on the first unbind, which makes a repeat call fail instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.rvOptionType = null;
    target.rvOption = null;
    target.tvTotalMoney = null;

    // Detaching drops the listeners' references to this binding and the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
