/*
 * Binder for PtAboutUsActivity that assigns the toolbar and the two TextViews from the inflated
 * layout to the activity's fields. unbind clears them again.
 */
package cn.com.zenvifen.e120.pt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.driver.R;

public class PtAboutUsActivity_ViewBinding implements Unbinder {
    public PtAboutUsActivity target;

    public PtAboutUsActivity_ViewBinding(PtAboutUsActivity target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent or has the wrong type, naming the field in the
        // message so a broken layout is easy to trace.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.tvAppNameAndVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_name_and_version, "field 'tvAppNameAndVersion'", TextView.class);
        target.tvAppIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_app_introduction, "field 'tvAppIntroduction'", TextView.class);
    }

    @Override
    public void unbind() {
        PtAboutUsActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so the binder stops referencing the activity
        // even though the views are released afterwards.
        this.target = null;
        target.toolbar = null;
        target.tvAppNameAndVersion = null;
        target.tvAppIntroduction = null;
    }
}
