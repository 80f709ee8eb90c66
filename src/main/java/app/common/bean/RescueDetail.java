/*
 * Full record for a single rescue: call details, patient and location data, hospitals, assigned
 * crew and ambulance, confirmation and duty statuses, cancellation data, and timestamps kept as
 * strings. The class has no methods and no name annotations, so Gson uses each field name as its
 * JSON key. Renaming a field changes which key it maps to.
 */
package app.common.bean;

import java.util.List;

public class RescueDetail {

    public int rescueId;

    public String callCode;

    public String districtCode;

    public int callType;

    public String createTime;

    public String specialCase;

    public String symptom;

    public String targetAddress;

    public String targetDistrictCode;

    public int hosId;

    public int rescueHosId;

    public int rescueStatus;

    /**
     * Patient location address. Its longitude and latitude follow as int fields, as do the other
     * coordinate pairs in this class.
     */
    public String ptLocationAddress;

    public int ptLocationLng;

    public int ptLocationLat;

    public int source;

    public String callAddress;

    public int callLng;

    public int callLat;

    public String callPhone;

    public String contactPhone;

    public String rescueAddress;

    public int rescueLng;

    public int rescueLat;

    public String hosName;

    public String rolloutHosName;

    public String rescueHosName;

    public String patientName;

    public int endStatus;

    public String cancelReason;

    public int hosLng;

    public int hosLat;

    public int rescueHosLng;

    public int rescueHosLat;

    public String docName;

    public String docPhone;

    public String driverName;

    public String driverPhone;

    public String helperName;

    public String cancelTime;

    public int targetAddressLng;

    public int targetAddressLat;

    public String intoHosName;

    public String ambulanceGoTime;

    public String ambulanceArriveAtHosTime;

    public String ambulanceSendToHosTime;

    public String centerName;

    public int medicalRecordStatus;

    public int medicalRecordId;

    public String assignTime;

    public String ambulanceReachTime;

    public int isSendSms;

    public String patientCount;

    public String bsLocationAddress;

    public String elecMedicalRecord;

    public String callTypeName;

    /**
     * Symptom ids held as a list of strings, kept apart from the free-text symptom field.
     */
    public List<String> symptomIds;

    public String ptOralAddress;

    /**
     * Confirmation statuses kept as strings. The int docConfirmStatusCode and
     * driverConfirmStatusCode fields further down are declared separately.
     */
    public String docConfirmStatus;

    public String driverConfirmStatus;

    public String docDealTime;

    public String ptOralSymptom;

    public String remark;

    /**
     * Duty types kept as ints, with docDutyTypeName and driverDutyTypeName strings declared just
     * below.
     */
    public int docDutyType;

    public int driverDutyType;

    public String docDutyTypeName;

    public String driverDutyTypeName;

    public String callSerialNum;

    public String ambulanceLicensePlate;

    public int ambulanceId;

    public int docId;

    public int driverId;

    public int helperId;

    public String ambulanceUnit;

    public String ambulanceTypeName;

    public int rescueType;

    public int duration;

    public int docType;

    public int driverConfirmStatusCode;

    public int docConfirmStatusCode;

    public String dpName;

    public int dpId;

    public String leaveReason;

    public int isCancelApply;

    /**
     * The field name stays exactly as spelled, because it is the JSON key.
     */
    public String applyCancelReson;

    public int applyId;

    public int isAgreeLocate;

    public int isAccessLink;

    public int isRescue;
}
