/*
 * Callback that receives one PatientInfo to display as a file.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.PatientInfo;

public interface FileView extends BaseCallback {
    void showFile(PatientInfo patientInfo);
}
