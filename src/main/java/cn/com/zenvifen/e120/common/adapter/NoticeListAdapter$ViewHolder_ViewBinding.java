/*
 * Binds a notice row's title and time text views into the fields of NoticeListAdapter.ViewHolder
 * and nulls them on unbind. Target is cleared first, so only the first unbind succeeds.
 */
package cn.com.zenvifen.e120.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NoticeListAdapter.ViewHolder target;

  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target,
      View view) {
    this.target = target;

    // Throws, naming the field, if the row lacks either id.
    target.tvNewsTitle = Utils.findRequiredViewAsType(view, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(view, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
