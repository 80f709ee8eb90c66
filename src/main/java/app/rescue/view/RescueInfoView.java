package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.RescueDetail;

public interface RescueInfoView extends BaseCallback {
    void showRescueInfo(RescueDetail rescueDetail, String errorMessage);
    /**
     * The record status and the document count arrive together in one call.
     */
    void showCount(String message, int rescueStatus);
}
