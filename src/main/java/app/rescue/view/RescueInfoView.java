package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.RescueDetail;

public interface RescueInfoView extends BaseCallback {
    void showRescueInfo(RescueDetail rescueDetail, String errorMessage);
    /**
     * The server's message and a rescue status arrive together in one call.
     */
    void showSubmitSuccess(String message, int rescueStatus);
}
