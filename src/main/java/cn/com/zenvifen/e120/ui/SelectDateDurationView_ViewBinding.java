package cn.com.zenvifen.e120.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.e120.driver.R;

public class SelectDateDurationView_ViewBinding implements Unbinder {
    public SelectDateDurationView target;

    public SelectDateDurationView_ViewBinding(SelectDateDurationView target, View source) {
        this.target = target;

        // All three views are required, so view_select_date_duration must contain each id with the
        // matching type.
        target.tvSelectStartDate = Utils.findRequiredViewAsType(source, R.id.tv_select_start_date, "field 'tvSelectStartDate'", TextView.class);
        target.tvSelectEndDate = Utils.findRequiredViewAsType(source, R.id.tv_select_end_date, "field 'tvSelectEndDate'", TextView.class);
        target.llSelectDateDuration = Utils.findRequiredViewAsType(source, R.id.ll_select_date_duration, "field 'llSelectDateDuration'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectDateDurationView target = this.target;
        // Unbinding twice throws. After the first unbind the fields are null, and the getters
        // return "".
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectStartDate = null;
        target.tvSelectEndDate = null;
        target.llSelectDateDuration = null;
    }
}
