package app.rescue.view2;

import app.common.base.BaseCallback;
import app.common.bean.VersionInfo;
import app.hospital.bean.DriverInfo;

public interface DispatchView extends BaseCallback {
    void showVersionInfo(VersionInfo versionInfo);
    void showDriverStatus(DriverInfo driverInfo);
    /**
     * Receives -1 as the code when no response arrived at all.
     */
    void showErrorResult(int code, String message);
}
