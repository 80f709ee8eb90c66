/*
 * Sends taps on the finish button of DrCaseResetActivity to its onViewClicked, which
 * ResetJumpEmrClickListener also calls.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity_ViewBinding;

/**
 * Debounced click target of the case reset's finish button; each accepted click goes to onViewClicked.
 */
public class ResetFinishClickListener extends DebouncingOnClickListener {
    public final DrCaseResetActivity activity;

    public ResetFinishClickListener(DrCaseResetActivity_ViewBinding view, final DrCaseResetActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is passed unchanged so the shared handler can tell the finish button from the EMR
     * button.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
