/*
 * Wires DrCallPatientActivity to its layout. The two video views and the waiting label are stored
 * on the activity. The hang-up and received views are type-checked as TextViews and given click
 * listeners built from this binding and the activity. unbind clears those activity fields and both
 * listeners a single time.
 */
package cn.com.zenvifen.e120.doctor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import com.tencent.rtmp.ui.TXCloudVideoView;

import app.listener.activity.CallHangUpClickListener;
import app.listener.activity.CallReceivedClickListener;

public class DrCallPatientActivity_ViewBinding implements Unbinder {

  public DrCallPatientActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners, since the
   * activity has no fields for them.
   */
  public View viewHangUp;

  public View viewReceived;

  public DrCallPatientActivity_ViewBinding(DrCallPatientActivity target, View source) {
    this.target = target;

    View view;
    target.videoViewOther = Utils.findRequiredViewAsType(source, R.id.video_view_other, "field 'videoViewOther'", TXCloudVideoView.class);
    target.videoViewSelf = Utils.findRequiredViewAsType(source, R.id.video_view_self, "field 'videoViewSelf'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.tv_hang_up, "field 'tvHangUp' and method 'onViewClicked'");
    // The cast result is discarded. It only makes binding fail if the hang-up view is not a
    // TextView.
    Utils.castView(view, R.id.tv_hang_up, "field 'tvHangUp'", TextView.class);
    viewHangUp = view;
    view.setOnClickListener(new CallHangUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'tvReceived' and method 'onViewClicked'");
    // As with hang-up, this is a type check only. The received view is never stored on the
    // activity.
    Utils.castView(view, R.id.tv_received, "field 'tvReceived'", TextView.class);
    viewReceived = view;
    view.setOnClickListener(new CallReceivedClickListener(this, target));
    target.tvWaitForCall = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_call, "field 'tvWaitForCall'", TextView.class);
  }

  @Override
  public void unbind() {
    DrCallPatientActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null already-cleared fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoViewOther = null;
    target.videoViewSelf = null;
    target.tvWaitForCall = null;

    viewHangUp.setOnClickListener(null);
    viewHangUp = null;
    viewReceived.setOnClickListener(null);
    viewReceived = null;
  }
}
