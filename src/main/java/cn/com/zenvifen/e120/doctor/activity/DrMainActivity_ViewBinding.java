/*
 * Fills DrMainActivity's five tab radio buttons from the source view and wires the five tab
 * layouts to click listener objects built with this binding and the activity; unbind undoes both.
 * The constructor looks each view up by id through Utils, which fails when a required view is
 * missing, and keeps every clicked layout in a field so unbind can clear its listener. unbind may
 * run only once: target becomes null, so a second call throws IllegalStateException.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import app.listener.activity.AddressBookTabClickListener;
import app.listener.activity.CurrentTaskTabClickListener;
import app.listener.activity.MineTabClickListener;
import app.listener.activity.NoticeTabClickListener;
import app.listener.activity.RescueHistoryTabClickListener;

public class DrMainActivity_ViewBinding implements Unbinder {
  public DrMainActivity target;

  public View noticeTabView;
  public View addressBookTabView;
  public View currentTaskTabView;
  public View rescueHistoryTabView;
  public View mineTabView;

  public DrMainActivity_ViewBinding(DrMainActivity target, View source) {
    this.target = target;

    target.rbNotice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rbNotice'", RadioButton.class);
    target.rbAddressBook = Utils.findRequiredViewAsType(source, R.id.rb_address_book, "field 'rbAddressBook'", RadioButton.class);
    target.rbCurrentTask = Utils.findRequiredViewAsType(source, R.id.rb_current_task, "field 'rbCurrentTask'", RadioButton.class);
    target.rbRescueHistory = Utils.findRequiredViewAsType(source, R.id.rb_rescue_history, "field 'rbRescueHistory'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    // The main tab layout and the first three tab layouts are looked up and type-checked as
    // LinearLayout but not stored, so a layout lacking them or with another type fails here.
    LinearLayout llMainTab = Utils.findRequiredViewAsType(source, R.id.ll_main_tab, "field 'llMainTab'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    LinearLayout llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    noticeTabView = view;
    view.setOnClickListener(new NoticeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_address_book, "field 'llAddressBook' and method 'onViewClicked'");
    LinearLayout llAddressBook = Utils.castView(view, R.id.ll_address_book, "field 'llAddressBook'", LinearLayout.class);
    addressBookTabView = view;
    view.setOnClickListener(new AddressBookTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_current_task, "field 'llCurrentTask' and method 'onViewClicked'");
    LinearLayout llCurrentTask = Utils.castView(view, R.id.ll_current_task, "field 'llCurrentTask'", LinearLayout.class);
    currentTaskTabView = view;
    view.setOnClickListener(new CurrentTaskTabClickListener(this, target));
    // The last two tab layouts are only required to exist, with no type check.
    view = Utils.findRequiredView(source, R.id.ll_rescue_history, "method 'onViewClicked'");
    rescueHistoryTabView = view;
    view.setOnClickListener(new RescueHistoryTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    mineTabView = view;
    view.setOnClickListener(new MineTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    DrMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the radio button fields stops the activity from holding views after unbinding.
    target.rbNotice = null;
    target.rbAddressBook = null;
    target.rbCurrentTask = null;
    target.rbRescueHistory = null;
    target.rbMine = null;

    // Clearing each click listener drops its reference to this binding and the activity, and the
    // field is nulled afterwards.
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
