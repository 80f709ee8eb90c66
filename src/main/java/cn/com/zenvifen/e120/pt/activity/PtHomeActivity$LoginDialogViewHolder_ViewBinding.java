/*
 * The constructor fills the login dialog holder's three view fields from source, and unbind clears
 * them once; because unbind nulls target, a second call throws.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

/**
 * Binds the phone, code and send-code views of the helper's login dialog.
 */
public class PtHomeActivity$LoginDialogViewHolder_ViewBinding implements Unbinder {
  public PtHomeActivity.LoginDialogViewHolder target;

  public PtHomeActivity$LoginDialogViewHolder_ViewBinding(PtHomeActivity.LoginDialogViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'", TextView.class);
  }

  @Override
  public void unbind() {
    PtHomeActivity.LoginDialogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.etTelephone = null;
    target.etVerifyCode = null;
    target.tvSendVerifyCode = null;
  }
}
