/*
 * Answers the task-finished dialog by opening DrCaseSettlementClearActivity from DrMainActivity.
 */
package app.listener.activity;

import android.content.DialogInterface;

import cn.com.zenvifen.e120.doctor.activity.DrCaseSettlementClearActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;

/**
 * Task finished: goes to the settlement.
 */
public class TaskCompleteSettleListener implements DialogInterface.OnClickListener {
    public final DrMainActivity activity;

    public TaskCompleteSettleListener(DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Has the same target as DestinationSettleListener; which is not checked, so any attached
     * button opens the settlement.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        DrCaseSettlementClearActivity.start(activity);
    }
}
