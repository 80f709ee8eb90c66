/*
 * Fills the call-120 dialog holder's slide button and cancel text from the inflated dialog view,
 * and nulls them in unbind. The rl_dialog lookup only checks that the view exists and is a
 * RelativeLayout; the result is not stored.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.SlideBtn;

public class PtHomeActivity$Call120DialogViewHolder_ViewBinding implements Unbinder {
  public PtHomeActivity.Call120DialogViewHolder target;

  public PtHomeActivity$Call120DialogViewHolder_ViewBinding(PtHomeActivity.Call120DialogViewHolder target,
      View source) {
    this.target = target;

    target.slideBtnCall120 = Utils.findRequiredViewAsType(source, R.id.slide_btn_call_120, "field 'slideBtnCall120'", SlideBtn.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    RelativeLayout rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PtHomeActivity.Call120DialogViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideBtnCall120 = null;
    target.tvDialogCancel = null;
  }
}
