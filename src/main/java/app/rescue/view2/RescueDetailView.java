package app.rescue.view2;

import app.common.base.BaseCallback;
import app.common.bean.AmbulanceGroupResult;
import app.common.bean.ConfigList;
import app.hospital.bean.DriverInfo;

/**
 * The index passed to showMessage echoes the request state that dispatch was called with.
 */
public interface RescueDetailView extends BaseCallback {
    void showCallInfo(AmbulanceGroupResult callInfo);
    void showDriverInfo(DriverInfo driverInfo);
    void showMessage(int index, String message);
    void showDispatch(ConfigList configList);
}
