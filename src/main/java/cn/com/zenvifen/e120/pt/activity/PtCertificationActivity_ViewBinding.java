/*
 * Binds PtCertificationActivity. The toolbar field is filled from source, and six more views (name
 * and sex text, front and back ID-photo tips and images) are looked up without being stored. Four
 * clickable views each get a listener of their own class, built from this binding and the
 * activity. unbind clears the toolbar field, removes the four listeners, and throws if the binding
 * was already cleared.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import com.facebook.drawee.view.SimpleDraweeView;

import app.pt.listener.IdcardBackClickListener;
import app.pt.listener.IdcardFrontClickListener;
import app.pt.listener.SexClickListener;
import app.pt.listener.SureClickListener;

public class PtCertificationActivity_ViewBinding implements Unbinder {
  public PtCertificationActivity target;

  /**
   * The clickable views are kept in these fields so unbind can reach them, since the activity
   * holds no fields for them.
   */
  public View viewSex;

  public View viewIdcardFront;

  public View viewIdcardBack;

  public View viewSure;

  public PtCertificationActivity_ViewBinding(final PtCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another class, so even
    // the unstored lookups below require those views to exist.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // Lookups only; the results are not stored.
    Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_idcard_pic_front_tip, "field 'tvIdcardPicFrontTip'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sdv_idcard_pic_front, "field 'sdvIdcardPicFront'", SimpleDraweeView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_idcard_pic_back_tip, "field 'tvIdcardPicBackTip'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.sdv_idcard_pic_back, "field 'sdvIdcardPicBack'", SimpleDraweeView.class);
    // One local variable is reused for each clickable view, and its value is copied into a field
    // before it is reassigned.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new SexClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_idcard_pic_front, "method 'onViewClicked'");
    viewIdcardFront = view;
    view.setOnClickListener(new IdcardFrontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_idcard_pic_back, "method 'onViewClicked'");
    viewIdcardBack = view;
    view.setOnClickListener(new IdcardBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new SureClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Each listener is removed before its field is nulled, because that field is the binding's
    // only reference to the view.
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewIdcardFront.setOnClickListener(null);
    viewIdcardFront = null;
    viewIdcardBack.setOnClickListener(null);
    viewIdcardBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
