/*
 * Connects a PtKnowledgeAdapter row holder to its title text view, found by id in the inflated
 * item and stored on the holder; unbind clears that field and throws if called again.
 */
package cn.com.zenvifen.e120.pt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class PtKnowledgeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PtKnowledgeAdapter.ViewHolder target;

  public PtKnowledgeAdapter$ViewHolder_ViewBinding(PtKnowledgeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    ImageView ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvKnowledgeTitle = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_title, "field 'tvKnowledgeTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PtKnowledgeAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowledgeTitle = null;
  }
}
