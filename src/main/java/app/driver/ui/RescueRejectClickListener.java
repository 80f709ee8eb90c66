/*
 * Confirm button of the prompt from showRejectConfirm: it sends the refusal to the presenter as
 * loadRescueDuty(2), while accepting sends 1.
 */
package app.driver.ui;

import android.content.DialogInterface;

public class RescueRejectClickListener implements DialogInterface.OnClickListener {
    public final RescueAlertActivity rescueActivity;

    public RescueRejectClickListener(RescueAlertActivity rescueActivity) {
        this.rescueActivity = rescueActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RescueAlertActivity.getPresenter(rescueActivity).loadRescueDuty(2);
    }
}
