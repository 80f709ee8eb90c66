/*
 * Answers the reassigned-call dialog by opening DrCaseResetActivity from the home screen.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrCaseResetActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * Reassigned call: the doctor confirms the return to base.
 */
public class ConfirmReassignListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public ConfirmReassignListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is not read, so any button this listener is attached to opens the reset
     * screen.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrCaseResetActivity.start(activity);
    }
}
