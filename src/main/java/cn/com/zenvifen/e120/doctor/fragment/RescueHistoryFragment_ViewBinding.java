/*
 * Looks up each required view of the rescue history fragment inside the given root view and stores
 * the typed views in the fragment's fields. It also attaches a click listener, built from this
 * binding and the fragment, to five of those views. Those five clickable views are also kept in
 * this binding's own fields, so unbind can still detach their listeners after it has nulled the
 * fragment's fields. The constructor must run before unbind, and unbind may run only once.
 */
package cn.com.zenvifen.e120.doctor.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.ui.SelectDateDurationView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.callback.rescue.RescueHistorySearchDelClickListener;
import app.callback.rescue.RescueHistoryFilterContentClickListener;
import app.callback.rescue.RescueHistoryFilterShadowClickListener;
import app.callback.rescue.RescueHistoryFilterClickListener;
import app.callback.rescue.RescueHistoryFilterSureClickListener;

public class RescueHistoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public RescueHistoryFragment target;

  /**
   * Each of these clickable views is kept only so unbind can clear its listener; filter content,
   * filter and filter-sure have no fragment field of their own.
   */
  public View viewSearchDel;

  public View viewFilterContent;

  public View viewFilterShadow;

  public View viewFilter;

  public View viewFilterSure;

  public RescueHistoryFragment_ViewBinding(final RescueHistoryFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field when the
    // id is missing from the layout or the view has another type, so a layout without any of these
    // views fails here rather than later.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Found as a plain View first because the same instance is both cast into the fragment field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_search_del, "field 'ivSearchDel' and method 'onViewClicked'");
    target.ivSearchDel = Utils.castView(view, R.id.iv_search_del, "field 'ivSearchDel'", ImageView.class);
    viewSearchDel = view;
    view.setOnClickListener(new RescueHistorySearchDelClickListener(this, target));
    target.rvRescueHistory = Utils.findRequiredViewAsType(source, R.id.rb_rescue_history, "field 'rvRescueHistory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_history_num, "field 'tvHistoryNum'", TextView.class);
    target.rvDuration = Utils.findRequiredViewAsType(source, R.id.rv_duration, "field 'rvDuration'", RecyclerView.class);
    target.sddDuration = Utils.findRequiredViewAsType(source, R.id.sdd_duration, "field 'sddDuration'", SelectDateDurationView.class);
    target.rvRescueWorker = Utils.findRequiredViewAsType(source, R.id.rv_rescue_worker, "field 'rvRescueWorker'", RecyclerView.class);
    target.rvTaskStatus = Utils.findRequiredViewAsType(source, R.id.rv_rescue_status, "field 'rvTaskStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_content, "field 'llFilterContent' and method 'onViewClicked'");
    // The cast result is not stored; the call only checks that the view is a LinearLayout,
    // throwing otherwise, before the listener is attached.
    Utils.castView(view, R.id.ll_filter_content, "field 'llFilterContent'", LinearLayout.class);
    viewFilterContent = view;
    view.setOnClickListener(new RescueHistoryFilterContentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_filter_shadow, "field 'rlFilterShadow' and method 'onViewClicked'");
    target.rlFilterShadow = Utils.castView(view, R.id.rl_filter_shadow, "field 'rlFilterShadow'", RelativeLayout.class);
    viewFilterShadow = view;
    view.setOnClickListener(new RescueHistoryFilterShadowClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
    // This view is only a click target with no fragment field, so no cast is made.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new RescueHistoryFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_filter_sure, "method 'onViewClicked'");
    viewFilterSure = view;
    view.setOnClickListener(new RescueHistoryFilterSureClickListener(this, target));
  }

  @Override
  public void unbind() {
    RescueHistoryFragment target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view tree.
    target.etSearch = null;
    target.ivSearchDel = null;
    target.rvRescueHistory = null;
    target.refreshLayout = null;
    target.tvHistoryNum = null;
    target.rvDuration = null;
    target.sddDuration = null;
    target.rvRescueWorker = null;
    target.rvTaskStatus = null;
    target.rlFilterShadow = null;
    target.toolbar = null;

    // Listeners are cleared through this binding's saved references, because some of these views
    // have no fragment field and the others were just nulled.
    viewSearchDel.setOnClickListener(null);
    viewSearchDel = null;
    viewFilterContent.setOnClickListener(null);
    viewFilterContent = null;
    viewFilterShadow.setOnClickListener(null);
    viewFilterShadow = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewFilterSure.setOnClickListener(null);
    viewFilterSure = null;
  }
}
