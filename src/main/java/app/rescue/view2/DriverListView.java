/*
 * Callbacks for duty, history, driver and rescue detail results on the driver list screen, plus
 * showFailure as a failure path separate from onFailure.
 */
package app.rescue.view2;

import app.common.base.BaseCallback;
import app.common.bean.MessageContent;
import app.common.bean.OrderPage;
import app.hospital.bean.DriverInfo;
import app.hospital.bean.RescueRecord;

public interface DriverListView extends BaseCallback {
    void showCurrentRescue(boolean refresh, RescueRecord record);
    void showHistory(OrderPage historyOrder);
    void showDriver(DriverInfo reference);
    void showRescueDetail(MessageContent rescueEvent);
    void showFailure(int code, String message);
}
