/*
 * Checks that a notice row has its image, title, content, container and empty views, and throws on
 * the first one that is missing or of the wrong class. The binding keeps no reference to the
 * holder, so unbind throws IllegalStateException on every call.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter$ViewHolder viewHolder, View view) {
    // The views are looked up (and required) but not stored on the holder
    SimpleDraweeView sdvNotice = Utils.findRequiredViewAsType(view, R.id.sdv_notice, "field 'sdvNotice'", SimpleDraweeView.class);
    TextView tvNoticeTitle = Utils.findRequiredViewAsType(view, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    TextView tvNoticeContent = Utils.findRequiredViewAsType(view, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    RelativeLayout rlItemNotice = Utils.findRequiredViewAsType(view, R.id.rl_item_notice, "field 'rlItemNotice'", RelativeLayout.class);
    // For view_empty only its presence is checked; any view class is accepted.
    Utils.findRequiredView(view, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
