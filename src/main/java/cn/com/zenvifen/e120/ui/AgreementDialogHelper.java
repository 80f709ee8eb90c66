/*
 * Shows an agreement dialog whose body is a WebView, and reuses one dialog per helper.
 * showAgreement inflates the layout only when no dialog is showing. It wires the agree, disagree
 * and two link listeners, each of which receives this helper, and opens the dialog. It then loads
 * the content either as a URL or as inline HTML.
 */
package cn.com.zenvifen.e120.ui;

import a.b.i.a.AppUtils;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.e120.driver.R;

import app.decor.AgreeClickListener;
import app.decor.DisagreeClickListener;
import app.decor.UserAgreementClickListener;
import app.decor.PrivacyPolicyClickListener;
import app.decor.UrlLoadingClient;

public class AgreementDialogHelper {
  public Activity activity;
  public AlertDialog dialog;
  public ViewHolder holder;
  /**
   * The last content passed to showAgreement, used to skip repeated calls.
   */
  public String content;
  public AgreementListener listener;

  public AgreementDialogHelper(Activity activity) {
    this.activity = activity;
  }

  public void showAgreement(String content) {
    //防止重复弹出框
    if(!TextUtils.isEmpty(this.content) && this.content.equals(content) && dialog != null && dialog.isShowing()) {
      return;
    }
    this.content = content;
    // A fresh view and holder are built only when there is no dialog or it has been dismissed.
    // Otherwise the existing holder is reused.
    if (dialog == null || !dialog.isShowing()) {
      View view = LayoutInflater.from(activity).inflate(R.layout.dialog_agreement, null);
      holder = new ViewHolder(view);
      holder.btnAgree.setOnClickListener(new AgreeClickListener(this));
      holder.btnNotAgree.setOnClickListener(new DisagreeClickListener(this));
      holder.tvUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
      holder.tvUserPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
      holder.webContent.getSettings().setJavaScriptEnabled(true);
      holder.webContent.getSettings().setBlockNetworkImage(false);
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        holder.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
      }
      holder.webContent.setWebViewClient(new UrlLoadingClient(this));
      dialog = AppUtils.showActivityDialog(activity, view, false);
    }

    if (content.startsWith("http") || content.startsWith("https")) {
      holder.webContent.loadUrl(content);
    } else {
      holder.webContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
  }

  /**
   * Its fields are filled by ButterKnife.bind through
   * AgreementDialogHelper$ViewHolder_ViewBinding.
   */
  class ViewHolder {
    @BindView(R.id.btn_not_agree)
    public Button btnNotAgree;
    @BindView(R.id.btn_agree)
    public Button btnAgree;
    @BindView(R.id.tv_user_privacy_policy)
    public TextView tvUserPrivacyPolicy;
    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAgreement;
    @BindView(R.id.web_content)
    public WebView webContent;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  public interface AgreementListener {
    void onAgreementChoice(boolean choice);
  }
}
