/*
 * Callback receiving version info, a doctor's details, or a result code with the server's message.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.common.bean.VersionInfo;
import app.model.medicalopt.DoctorInfo;

public interface ActionView extends BaseCallback {
    void showAction(VersionInfo version);
    void showDoctorList(DoctorInfo doctorInfo);
    void showNotice(int code, String apiMessage);
}
