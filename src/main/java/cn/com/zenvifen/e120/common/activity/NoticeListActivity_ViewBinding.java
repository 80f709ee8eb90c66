/*
 * Connects NoticeListActivity to its layout: the constructor finds the toolbar, the list and the
 * refresh layout in the given root view by id and stores them in the activity's fields, and unbind
 * later nulls those fields. The activity is kept in target between the two calls.
 */
package cn.com.zenvifen.e120.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
  public NoticeListActivity target;

  public NoticeListActivity_ViewBinding(NoticeListActivity target, View view) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the id is missing or
    // holds a view of another class.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.rvNotice = Utils.findRequiredViewAsType(view, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvNotice = null;
    target.refreshLayout = null;
  }
}
