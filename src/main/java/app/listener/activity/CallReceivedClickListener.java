/*
 * Forwards the call screen's received-button taps to DrCallPatientActivity.onViewClicked, which
 * CallHangUpClickListener also calls.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCallPatientActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCallPatientActivity_ViewBinding;

/**
 * Debounced click target of the call screen; the clicked view goes to onViewClicked.
 */
public class CallReceivedClickListener extends DebouncingOnClickListener {
    public final DrCallPatientActivity activity;

    public CallReceivedClickListener(DrCallPatientActivity_ViewBinding view, final DrCallPatientActivity activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class drops a tap that arrives before its shared flag is reset, so one
     * press runs this at most once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
