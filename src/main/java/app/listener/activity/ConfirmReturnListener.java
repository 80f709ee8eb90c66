/*
 * Answers the cancelled-call dialog by opening DrCaseResetActivity, the same step
 * ConfirmReassignListener takes.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * Cancelled call: the doctor confirms the return to base.
 */
public class ConfirmReturnListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public ConfirmReturnListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Every button wired to this listener leads to the reset screen, because neither which nor
     * dialog is read.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrCaseResetActivity.start(activity);
    }
}
