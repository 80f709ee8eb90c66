/*
 * Receives the driver's answer on the order dialog. Accepting asks the presenter for
 * loadRescueDuty(1). Declining does not reject at once but opens a confirmation whose buttons
 * decide.
 */
package app.driver.ui;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class RescueConfirmListener implements CustomerDialogHelper.ConfirmListener {
    public final RescueAlertActivity rescueActivity;

    public RescueConfirmListener(RescueAlertActivity rescueActivity) {
        this.rescueActivity = rescueActivity;
    }

    @Override
    public void onConfirm(boolean isConfirm) {
        if (isConfirm) {
            RescueAlertActivity.getPresenter(rescueActivity).loadRescueDuty(1);
        } else {
            RescueAlertActivity.showRejectConfirm(rescueActivity);
        }
    }

}
