package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.RescueDetail;

public interface RescueStatusView extends BaseCallback {
    void showState(boolean state, RescueDetail rescueDetail);
    /**
     * Options, update and remove each report a code with its message.
     */
    void showOptions(int apiCouse, String apiMessage);
    void showUpdate(int apiCouse, String apiMessage);
    void showRemove(int apiCouse, String apiMessage);
}
