/*
 * Sends taps on the closed case's EMR button to DrCaseResetSuccessActivity.onViewClicked.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseResetSuccessActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseResetSuccessActivity_ViewBinding;

/**
 * Debounced click target of the closed case's EMR button; each accepted click goes to onViewClicked.
 */
public class SuccessJumpEmrClickListener extends DebouncingOnClickListener {
    public final DrCaseResetSuccessActivity activity;

    public SuccessJumpEmrClickListener(DrCaseResetSuccessActivity_ViewBinding view, final DrCaseResetSuccessActivity activity) {
        this.activity = activity;
    }

    /**
     * That onViewClicked takes no argument, so the clicked view is not passed on and the handler
     * cannot tell views apart.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
