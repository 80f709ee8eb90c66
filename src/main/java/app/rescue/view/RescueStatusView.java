/*
 * Callback for rescue status: a boolean with the rescue detail, and separate code-and-message
 * results for the options, update and remove steps.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.RescueDetail;

public interface RescueStatusView extends BaseCallback {
    void showState(boolean state, RescueDetail rescueDetail);
    void showOptions(int code, String apiMessage);
    void showUpdate(int code, String apiMessage);
    void showRemove(int code, String apiMessage);
}
