/*
 * Looks up the toolbar and WebView inside the given root view by id and stores them on the
 * activity's public fields. unbind clears both fields and the target reference; a second call
 * throws IllegalStateException.
 */
package cn.com.zenvifen.e120.common.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

/**
 * Agreement Info Activity ViewBinding
 */
public class AgreementInfoActivity_ViewBinding implements Unbinder {

    /*==============================
     * Fields Defination
     *==============================*/

    public AgreementInfoActivity target;

    /*==============================
     * Construct
     *==============================*/

    public AgreementInfoActivity_ViewBinding(AgreementInfoActivity target, View view) {
        this.target = target;
        // ButterKnife throws with the quoted field name when the id is missing or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
    }

    /*==============================
     * @Override Methods
     *==============================*/

    @Override public void unbind() {
        AgreementInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so a repeated unbind reaches the
        // exception above.
        this.target = null;

        target.toolbar = null;
        target.webview = null;
    }

}
