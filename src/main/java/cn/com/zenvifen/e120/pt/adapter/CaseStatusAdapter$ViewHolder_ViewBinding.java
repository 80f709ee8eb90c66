/*
 * Connects a CaseStatusAdapter row holder to the views of its inflated item. The constructor finds
 * the status icon, status text and connector line by id and stores them in the holder, and unbind
 * later drops them. The holder must already exist, and unbind may be called once.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class CaseStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CaseStatusAdapter.ViewHolder target;

  public CaseStatusAdapter$ViewHolder_ViewBinding(CaseStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCaseStatusImg = Utils.findRequiredViewAsType(source, R.id.iv_case_status_img, "field 'ivCaseStatusImg'", ImageView.class);
    target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, com.tencent.qcloud.tim.uikit.R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    CaseStatusAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCaseStatusImg = null;
    target.tvCaseStatus = null;
    target.viewLine = null;
  }
}
