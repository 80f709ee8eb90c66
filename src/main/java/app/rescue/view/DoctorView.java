package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.PatientInfo;
import app.model.medicalopt.RescueDetail;

public interface DoctorView extends BaseCallback {
    void showDoctor(PatientInfo patientInfo);

    void showRescueDetail(RescueDetail rescueDetail);

    /**
     * isShow is passed as an int, not a boolean, together with a string.
     */
    void showProgress(int isShow, String str);

    void showHint(String str);
}
