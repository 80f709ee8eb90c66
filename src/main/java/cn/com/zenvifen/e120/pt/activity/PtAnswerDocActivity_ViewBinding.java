/*
 * Connects the video-call answer screen's views to PtAnswerDocActivity. The constructor finds each
 * view by id inside source, writes it into the activity's fields, and attaches click listeners to
 * the hang-up and received views. unbind reverses this by clearing the fields and removing the
 * listeners. It can succeed only once per binding, because the first call sets target to null.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import com.tencent.rtmp.ui.TXCloudVideoView;

import app.pt.listener.HangUpClickListener;
import app.pt.listener.ReceivedClickListener;

public class PtAnswerDocActivity_ViewBinding implements Unbinder {
  public PtAnswerDocActivity target;

  /**
   * These fields hold the clicked views so unbind can later remove the listeners set on them.
   */
  public View viewHangUp;

  public View viewReceived;

  public PtAnswerDocActivity_ViewBinding(final PtAnswerDocActivity target, View source) {
    this.target = target;

    View view;
    target.videoViewOther = Utils.findRequiredViewAsType(source, R.id.video_view_other, "field 'videoViewOther'", TXCloudVideoView.class);
    target.videoViewSelf = Utils.findRequiredViewAsType(source, R.id.video_view_self, "field 'videoViewSelf'", TXCloudVideoView.class);
    target.tvInviteTip = Utils.findRequiredViewAsType(source, R.id.tv_invite_tip, "field 'tvInviteTip'", TextView.class);
    // findRequiredView throws if source has no view with this id; the description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_hang_up, "field 'tvHangUp' and method 'onViewClicked'");
    // Type check only; the result is not stored.
    Utils.castView(view, R.id.tv_hang_up, "field 'tvHangUp'", TextView.class);
    viewHangUp = view;
    view.setOnClickListener(new HangUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'tvReceived' and method 'onViewClicked'");
    target.tvReceived = Utils.castView(view, R.id.tv_received, "field 'tvReceived'", TextView.class);
    viewReceived = view;
    view.setOnClickListener(new ReceivedClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtAnswerDocActivity target = this.target;
    // On a second call target is already null, so this throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoViewOther = null;
    target.videoViewSelf = null;
    target.tvInviteTip = null;
    target.tvReceived = null;

    viewHangUp.setOnClickListener(null);
    viewHangUp = null;
    viewReceived.setOnClickListener(null);
    viewReceived = null;
  }
}
