/*
 * Binds PtBodyDataActivity's toolbar and rvBodyData fields to views found by id in source, and
 * clears them again in unbind. Each lookup throws if the view is missing or has another type.
 * unbind throws if it is called a second time.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class PtBodyDataActivity_ViewBinding implements Unbinder {
  public PtBodyDataActivity target;

  public PtBodyDataActivity_ViewBinding(PtBodyDataActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvBodyData = Utils.findRequiredViewAsType(source, R.id.rv_body_data, "field 'rvBodyData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PtBodyDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvBodyData = null;
  }
}
