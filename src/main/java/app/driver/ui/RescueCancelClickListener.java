/*
 * Cancel button of the reject confirmation: instead of rejecting, it reopens the order dialog for
 * the stored rescue through showOrderDialogOf.
 */
package app.driver.ui;

import android.content.DialogInterface;

public class RescueCancelClickListener implements DialogInterface.OnClickListener {

    public final RescueAlertActivity rescueActivity;

    public RescueCancelClickListener(RescueAlertActivity rescueActivity) {
        this.rescueActivity = rescueActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 重新显示接单对话框
        RescueAlertActivity.showOrderDialogOf(rescueActivity);
    }
}
