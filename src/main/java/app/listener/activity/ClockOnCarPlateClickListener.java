/*
 * Ties one clock-on control to DrClockOnActivity.onViewClicked; the activity reference is fixed at
 * construction.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity_ViewBinding;

/**
 * Second debounced click target for the clock-on screen, with the same onViewClicked handler as
 * the other clock-on listeners.
 */
public class ClockOnCarPlateClickListener extends DebouncingOnClickListener {
    public final DrClockOnActivity activity;

    public ClockOnCarPlateClickListener(final DrClockOnActivity_ViewBinding view, final DrClockOnActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the tapped view unchanged, since the three clock-on listeners share one handler and
     * the view is the only thing that differs.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
