/*
 * Callback taking one PatientInfo for display.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.PatientInfo;

public interface DocInfoView extends BaseCallback {
    void showDocInfo(PatientInfo patientInfo);
}
