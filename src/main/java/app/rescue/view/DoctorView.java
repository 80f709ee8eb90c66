package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.PatientInfo;
import app.model.medicalopt.RescueDetail;

public interface DoctorView extends BaseCallback {
    void showDoctor(PatientInfo patientInfo);

    void showRescueDetail(RescueDetail rescueDetail);

    /**
     * code is the result code, passed together with the server's message.
     */
    void showFinishFailure(int code, String message);

    void showFinishSuccess(String message);
}
