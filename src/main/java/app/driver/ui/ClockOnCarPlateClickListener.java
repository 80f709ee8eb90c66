/*
 * The ButterKnife base class debounces the click before doClick runs. doClick passes the view
 * unchanged to onViewClicked, which every clock-on binding here shares, so the activity must
 * branch on the view it gets.
 */
package app.driver.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity_ViewBinding;

/**
 * Debounced click binding that forwards every click to the clock-on activity. The target argument
 * is never stored.
 */
public class ClockOnCarPlateClickListener extends DebouncingOnClickListener {
    public final DriverClockOnActivity activity;

    public ClockOnCarPlateClickListener(DriverClockOnActivity_ViewBinding target, DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
