/*
 * Turns the yes or no from the new-order dialog into either an immediate presenter call or a
 * second, refusal dialog.
 */
package app.listener.activity;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

/**
 * The new-order dialog's answer: accepting sends isAccept 1; refusing asks for a confirmation
 * first.
 */
public class OrderConfirmListener implements CustomerDialogHelper.ConfirmListener {
    public final DrMainActivity activity;

    public OrderConfirmListener(DrMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean isConfirm) {
        // Only acceptance reaches the presenter here; the refusal value 2 is sent from
        // RefuseConfirmListener.
        if (isConfirm) {
            DrMainActivity.getPresenter(activity).confirmOrder(1);
        } else {
            DrMainActivity.showRefuseDialog(activity);
        }
    }
}
