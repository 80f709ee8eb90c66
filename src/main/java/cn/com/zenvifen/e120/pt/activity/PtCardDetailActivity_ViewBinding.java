/*
 * Binds PtCardDetailActivity's eleven view fields to views found by id in source. It also attaches
 * a DeleteClickListener, built from this binding and the activity, to the delete button. unbind
 * clears those fields, removes that listener, and throws if it is called a second time.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

import app.pt.listener.DeleteClickListener;

public class PtCardDetailActivity_ViewBinding implements Unbinder {
  public PtCardDetailActivity target;

  /**
   * Holds the delete button, for which the activity has no field, so that unbind can remove its
   * listener.
   */
  public View viewDelete;

  public PtCardDetailActivity_ViewBinding(final PtCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if source lacks the id or holds a view of another class, so the layout
    // must contain all of these views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    target.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    target.tvCardTypeName = Utils.findRequiredViewAsType(source, R.id.tv_card_type_name, "field 'tvCardTypeName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.rlHospital = Utils.findRequiredViewAsType(source, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // The button is looked up without a type, since only its click is used; the description names
    // onViewClicked for the error message if the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
    viewDelete = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    PtCardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivCardType = null;
    target.tvCardTypeName = null;
    target.tvCardNumber = null;
    target.rlCard = null;
    target.tvCardType = null;
    target.tvHospital = null;
    target.rlHospital = null;
    target.tvName = null;
    target.tvCardNum = null;
    target.tvIdcard = null;

    // This removes the listener that was built from this binding and the activity before the
    // reference to the button is dropped.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
