/*
 * Binds DrContactPatientActivity's toolbar and chat layout fields to views in source, in
 * ButterKnife form; unbind sets them to null and throws if it is called again.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class DrContactPatientActivity_ViewBinding implements Unbinder {
  public DrContactPatientActivity target;

  public DrContactPatientActivity_ViewBinding(DrContactPatientActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    DrContactPatientActivity target = this.target;
    // The first unbind sets target to null, so a repeat call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chatLayout = null;
  }
}
