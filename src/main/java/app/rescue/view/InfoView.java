/*
 * Callback receiving the common-bean RescueDetail, not the medicalopt class of that name.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.common.bean.RescueDetail;

public interface InfoView extends BaseCallback {
    void showInfo(RescueDetail info);
}
