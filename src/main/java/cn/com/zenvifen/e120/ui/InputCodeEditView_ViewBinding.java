/*
 * Binds InputCodeEditView's code row and input field by id for ButterKnife, and nulls them on
 * unbind. A missing or wrongly typed view makes construction throw.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class InputCodeEditView_ViewBinding implements Unbinder {
  public InputCodeEditView target;

  public InputCodeEditView_ViewBinding(InputCodeEditView target, View view) {
    this.target = target;

    target.llCodeShow = Utils.findRequiredViewAsType(view, R.id.ll_code_show, "field 'llCodeShow'", LinearLayout.class);
    target.etCodeInput = Utils.findRequiredViewAsType(view, R.id.et_code_input, "field 'etCodeInput'", EditText.class);
  }

  @Override
  public void unbind() {
    InputCodeEditView target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCodeShow = null;
    target.etCodeInput = null;
  }
}
