package app.rescue.view2;

import app.common.base.BaseCallback;
import app.hospital.bean.RescueRecord;

public interface DutyView extends BaseCallback {
    void showDriverDuty(boolean refresh, RescueRecord record);
    void showRefError(int code, String message);
    /**
     * The signal echoes the one given to loadRescueDuty.
     */
    void showDutyResult(int signal, String message);
    void showDutyError(int code, String message);
}
