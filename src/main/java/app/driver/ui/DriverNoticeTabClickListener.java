/*
 * The ButterKnife base class debounces clicks before doClick runs. The view reaches
 * DriverMainActivity.onViewClicked unchanged; all five tab bindings here call that method, so it
 * chooses by view.
 */
package app.driver.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.activity.DriverMainActivity;
import cn.com.zenvifen.e120.driver.activity.DriverMainActivity_ViewBinding;

/**
 * Debounced click binding that forwards each click to the main driver activity. Target is never
 * stored.
 */
public class DriverNoticeTabClickListener extends DebouncingOnClickListener {
    public final DriverMainActivity activity;

    public DriverNoticeTabClickListener(DriverMainActivity_ViewBinding target, DriverMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
