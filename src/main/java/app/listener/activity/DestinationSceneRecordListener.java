/*
 * Handles the record choice of the at-destination dialog by opening DrCaseRecordTouchActivity;
 * DestinationSettleListener covers the settlement choice.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * At the destination: fills in the scene record before the settlement.
 */
public class DestinationSceneRecordListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public DestinationSceneRecordListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the record screen for any button this listener is set on, since which is not checked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrCaseRecordTouchActivity.start(activity);
    }
}
