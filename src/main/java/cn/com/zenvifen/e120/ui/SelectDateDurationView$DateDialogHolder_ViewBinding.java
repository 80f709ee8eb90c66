/*
 * Binds the four views of a date dialog holder from an inflated dialog layout and clears them
 * again on unbind. The constructor looks up each id under the given source view and stores it in
 * the holder's public fields. unbind works once and leaves the holder fields null.
 */
package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class SelectDateDurationView$DateDialogHolder_ViewBinding implements Unbinder {
    public SelectDateDurationView.DateDialogHolder target;

    public SelectDateDurationView$DateDialogHolder_ViewBinding(SelectDateDurationView.DateDialogHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing from source or the
        // view found is not of the requested class.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.dpDate = Utils.findRequiredViewAsType(source, R.id.dp_date, "field 'dpDate'", DatePicker.class);
    }

    @Override
    public void unbind() {
        SelectDateDurationView.DateDialogHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
        target.tvDialogTitle = null;
        target.dpDate = null;
    }
}
