/*
 * Answers the refusal dialog's cancel by calling DrMainActivity.checkRescueDialog, so no refusal
 * is sent to the presenter.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * Backing out of the refusal shows the new-order dialog again.
 */
public class RefuseCancelListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public RefuseCancelListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Acts the same whatever button is pressed, since which is not read.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrMainActivity.checkRescueDialog(activity);
    }
}
