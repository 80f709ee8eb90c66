/*
 * Connects a PtNewsAdapter row holder to its item views. The image view for the article picture
 * and the title and time text views are looked up by id and stored on the holder, and unbind nulls
 * all three.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PtNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtNewsAdapter.ViewHolder target;

  public PtNewsAdapter$ViewHolder_ViewBinding(PtNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sdvNews = Utils.findRequiredViewAsType(source, R.id.sdv_news, "field 'sdvNews'", SimpleDraweeView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PtNewsAdapter.ViewHolder target = this.target;
    // A repeat unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvNews = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
  }
}
