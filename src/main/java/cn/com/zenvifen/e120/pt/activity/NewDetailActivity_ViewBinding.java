/*
 * Binder for NewDetailActivity that looks up the toolbar and the WebView in the given root view
 * and assigns them to the activity's fields. unbind nulls those fields and the binder's own target
 * reference.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class NewDetailActivity_ViewBinding implements Unbinder {
    public NewDetailActivity target;

    public NewDetailActivity_ViewBinding(NewDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails right at binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        NewDetailActivity target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.webview = null;
    }
}
