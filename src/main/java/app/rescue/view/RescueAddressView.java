/*
 * Callback receiving a rescue detail and, separately, an address string.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.RescueDetail;

public interface RescueAddressView extends BaseCallback{

    void showRescue(RescueDetail rescueDetail);

    void showAddress(String address);
}
