/*
 * Sends taps on the arrive screen's hospital button to DrArriveRescuePointActivity.onViewClicked,
 * which the next-button listener also calls.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity;
import cn.com.zenvifen.e120.doctor.activity.DrArriveRescuePointActivity_ViewBinding;

/**
 * Debounced click target of the arrive screen's hospital button; each accepted click goes to onViewClicked.
 */
public class ArriveSelectHosClickListener extends DebouncingOnClickListener {
    public final DrArriveRescuePointActivity activity;

    public ArriveSelectHosClickListener(DrArriveRescuePointActivity_ViewBinding view, final DrArriveRescuePointActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is passed through unchanged so the shared handler can tell this button from
     * the next button.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
