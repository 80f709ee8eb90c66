/*
 * Callback set through which rescue record data arrives: a patient file, a rescue status with its
 * detail, a message, a doctor card, a page of hospitals, a summary of edited and submitted counts,
 * and a result code with message.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.common.bean.MessageContent;
import app.common.bean.OrderPage;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.PatientInfo;
import app.model.medicalopt.RescueDetail;
import app.model.medicalopt.RescueSummary;

public interface RescueRecordView extends BaseCallback{
    void showDocument(PatientInfo patientInfo);
    void showRescueStatus(boolean notifyHost, RescueDetail rescueDetail);
    void showRecord(MessageContent messageContent);
    void showDoctorCard(DoctorInfo doctorInfo);
    void showHospitals(OrderPage orderPage);
    void showSummary(RescueSummary rescueSummary);
    void showRecordMessage(int code, String apiMessage);
}
