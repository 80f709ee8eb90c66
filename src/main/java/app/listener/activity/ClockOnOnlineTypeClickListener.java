/*
 * Ties the online-type control of the clock-on screen to DrClockOnActivity.onViewClicked.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity_ViewBinding;

/**
 * Debounced click target for the clock-on screen; the clicked view goes to onViewClicked, and
 * repeat taps are dropped.
 */
public class ClockOnOnlineTypeClickListener extends DebouncingOnClickListener {
    public final DrClockOnActivity activity;

    public ClockOnOnlineTypeClickListener(DrClockOnActivity_ViewBinding view, final DrClockOnActivity activity) {
        this.activity = activity;
    }

    /**
     * The base class's onClick calls this only while its shared enabled flag is set, then clears
     * that flag until a runnable it posts restores it.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
