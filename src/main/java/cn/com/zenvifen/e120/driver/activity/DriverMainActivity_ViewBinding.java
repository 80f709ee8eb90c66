/*
 * Connects DriverMainActivity to its layout. The constructor fills the five radio-button fields,
 * gives each tab layout a click listener built from this binding and the activity, and keeps each
 * layout in its own field. unbind clears the activity's fields and the listeners and drops the
 * held views. It guards against a second call by nulling target first.
 */
package cn.com.zenvifen.e120.driver.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import app.driver.ui.DriverNoticeTabClickListener;
import app.driver.ui.DriverAddressBookTabClickListener;
import app.driver.ui.DriverCurrentTaskTabClickListener;
import app.driver.ui.DriverRescueHistoryTabClickListener;
import app.driver.ui.DriverMineTabClickListener;

/**
 * Binds the five tab buttons and wires the five tab layouts to the activity's onViewClicked.
 * unbind() reverses this once.
 */
public class DriverMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its null state is what marks the bindings as cleared.
   */
  public DriverMainActivity target;

  /**
   * These layout references are kept only so unbind can remove the listener from each layout.
   */
  public View noticeTabView;
  public View addressBookTabView;
  public View currentTaskTabView;
  public View rescueHistoryTabView;
  public View mineTabView;

  public DriverMainActivity_ViewBinding(DriverMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is absent from
    // source or the view is not a RadioButton.
    target.rbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rbNotice'", RadioButton.class);
    target.rbAddressBook = Utils.findRequiredViewAsType(source, R.id.rb_address_book, "field 'rbAddressBook'", RadioButton.class);
    target.rbCurrentTask = Utils.findRequiredViewAsType(source, R.id.rb_current_task, "field 'rbCurrentTask'", RadioButton.class);
    target.rbRescueHistory = Utils.findRequiredViewAsType(source, R.id.rb_rescue_history, "field 'rbRescueHistory'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    View view;
    // The one local is reused for each layout, and the per-tab fields keep the references unbind
    // needs.
    view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");
    noticeTabView = view;
    view.setOnClickListener(new DriverNoticeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_address_book, "method 'onViewClicked'");
    addressBookTabView = view;
    view.setOnClickListener(new DriverAddressBookTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_current_task, "method 'onViewClicked'");
    currentTaskTabView = view;
    view.setOnClickListener(new DriverCurrentTaskTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_rescue_history, "method 'onViewClicked'");
    rescueHistoryTabView = view;
    view.setOnClickListener(new DriverRescueHistoryTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    mineTabView = view;
    view.setOnClickListener(new DriverMineTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    DriverMainActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbNotice = null;
    target.rbAddressBook = null;
    target.rbCurrentTask = null;
    target.rbRescueHistory = null;
    target.rbMine = null;

    // Listeners are removed before the view references are dropped, so the layouts no longer hold
    // objects that reach the activity.
    noticeTabView.setOnClickListener(null);
    noticeTabView = null;
    addressBookTabView.setOnClickListener(null);
    addressBookTabView = null;
    currentTaskTabView.setOnClickListener(null);
    currentTaskTabView = null;
    rescueHistoryTabView.setOnClickListener(null);
    rescueHistoryTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
