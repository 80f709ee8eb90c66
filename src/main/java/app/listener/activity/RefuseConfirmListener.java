/*
 * Sends the refusal to the presenter from the refusal dialog; OrderConfirmListener sends the
 * acceptance value 1 instead.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * Confirms the refusal of the new order (isAccept 2).
 */
public class RefuseConfirmListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public RefuseConfirmListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * The presenter is fetched through DrMainActivity.getPresenter on each click rather than
     * stored.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrMainActivity.getPresenter(activity).confirmOrder(2);
    }
}
