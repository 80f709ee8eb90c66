package app.rescue.view2;

import app.common.base.BaseCallback;
import app.common.bean.AmbulanceGroupResult;
import app.common.bean.ConfigList;
import app.hospital.bean.DriverInfo;

/**
 * The requestState passed to showMessage echoes the one that dispatch was called with.
 */
public interface RescueDetailView extends BaseCallback {
    void showCallInfo(AmbulanceGroupResult callInfo);
    void showDriverInfo(DriverInfo driverInfo);
    void showMessage(int requestState, String message);
    void showDispatch(ConfigList configList);
}
