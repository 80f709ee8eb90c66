package app.rescue.view2;

import app.common.base.BaseCallback;
import app.hospital.bean.RescueRecord;

public interface DutyView extends BaseCallback {
    void showDriverDuty(boolean refresh, RescueRecord dutyDriver);
    void showRefError(int index, String message);
    /**
     * The index echoes the signal given to loadRescueDuty.
     */
    void showDutyResult(int index, String message);
    void showDutyError(int index, String message);
}
