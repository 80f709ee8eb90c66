/*
 * Button of the rescue notice raised by showDriverDuty: it passes 0 and an empty string to the
 * account manager's updateRescue.
 */
package app.driver.ui;

import android.content.DialogInterface;

import app.account.AccountManager;

public class RescueDismissClickListener implements DialogInterface.OnClickListener {
    public final RescueAlertActivity rescueActivity;

    public RescueDismissClickListener(RescueAlertActivity rescueActivity) {
        this.rescueActivity = rescueActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountManager.getInstance(rescueActivity).updateRescue(0L, "");
    }
}
