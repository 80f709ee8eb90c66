/*
 * Callback receiving a hospital's name, address and phone as separate strings.
 */
package app.rescue.view;

import app.common.base.BaseCallback;

public interface HospitalView extends BaseCallback {

    void showName(String name);

    void showHospital(String address);

    void showPhone(String phone);
}
