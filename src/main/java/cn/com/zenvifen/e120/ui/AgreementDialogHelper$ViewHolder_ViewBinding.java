/*
 * Binds the five views of the agreement dialog's ViewHolder by id, and clears them on unbind.
 * ButterKnife.bind in ViewHolder resolves to this class through its generated name.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class AgreementDialogHelper$ViewHolder_ViewBinding implements Unbinder {
  public AgreementDialogHelper.ViewHolder target;

  public AgreementDialogHelper$ViewHolder_ViewBinding(AgreementDialogHelper.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or has the wrong view
    // type. The quoted string names the field in that error.
    target.btnNotAgree = Utils.findRequiredViewAsType(view, R.id.btn_not_agree, "field 'btnNotAgree'", Button.class);
    target.btnAgree = Utils.findRequiredViewAsType(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    target.tvUserPrivacyPolicy = Utils.findRequiredViewAsType(view, R.id.tv_user_privacy_policy, "field 'tvUserPrivacyPolicy'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(view, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementDialogHelper.ViewHolder target = this.target;
    // Unbind works once. A second call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNotAgree = null;
    target.btnAgree = null;
    target.tvUserPrivacyPolicy = null;
    target.tvUserAgreement = null;
    target.webContent = null;
  }
}
