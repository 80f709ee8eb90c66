/*
 * Fills PtContactDocActivity's toolbar and chatLayout fields from a view tree and nulls them again
 * in unbind. findRequiredViewAsType fails if either id is absent or has the wrong type.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class PtContactDocActivity_ViewBinding implements Unbinder {
  public PtContactDocActivity target;

  public PtContactDocActivity_ViewBinding(PtContactDocActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    PtContactDocActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.chatLayout = null;
  }
}
