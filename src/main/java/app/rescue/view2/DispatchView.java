package app.rescue.view2;

import app.common.base.BaseCallback;
import app.common.bean.VersionInfo;
import app.hospital.bean.DriverInfo;

public interface DispatchView extends BaseCallback {
    void showDutyList(VersionInfo list);
    void showDriverStatus(DriverInfo list);
    /**
     * Receives -1 as the index when no response arrived at all.
     */
    void showErrorResult(int index, String message);
}
