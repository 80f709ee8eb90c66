/*
 * Wraps one message string, set by the constructor and still publicly writable afterwards.
 */
package app.client.mobile.main.patient.model;

/**
 * One step of a call's progress, as shown in the status list.
 */
public class CaseStatusInfo {
    public String statusMsg;

    public CaseStatusInfo(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
