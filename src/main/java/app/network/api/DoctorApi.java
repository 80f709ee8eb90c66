/*
 * Builds Observables for a doctor's duty and rescue workflow under the "doctor" module. The calls
 * read the doctor, the current rescue and medical operations, and they set duty status, accept a
 * rescue, submit a settlement, invite a call and assign a hospital. Each method builds a request
 * bean from its arguments, wraps it in a RequestEnvelope with an empty second argument and passes
 * it to request with an operation name and the expected model class. This is the only API class
 * here that sends the session token, which it reads from sessionStore together with the API
 * version on every call.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.bean.ResponseWrapper;
import app.common.bean.RequestEnvelope;
import app.common.core.SessionStore;
import app.model.knowledge.MedicalOptListRequest;
import app.model.knowledge.Stats;
import app.model.medicalopt.DocAcceptInfo;
import app.model.medicalopt.DocDetailRequest;
import app.model.medicalopt.DocQuery;
import app.model.medicalopt.DocSignRequest;
import app.model.medicalopt.DocStatusRequest;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.DutyStatusInfo;
import app.model.medicalopt.MedicalOptInfo;
import app.model.medicalopt.MedicalOptList;
import app.model.medicalopt.RescueDetail;
import app.model.medicalopt.RescueHospitalAssign;
import app.model.medicalopt.RescueSettlement;
import app.model.medicalopt.RescueVideoConfig;

import io.reactivex.Observable;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Each request passes the session token and API version to AppUtils.request, so sessionStore must be set before
 * the first call.
 */
public class DoctorApi {

    public static DoctorApi instance;

    public String host;

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public SessionStore sessionStore;

    public DoctorApi(Context ctx) {
    }

    public final <T> Observable<ResponseWrapper<T>> request(String apiName,
                                                       RequestEnvelope requestInfo,
                                                       Class<T> tClass) {
        // Token and version are fetched each time a request is built. A token replaced in
        // SessionStore takes effect on the next call without rebuilding this object.
        return AppUtils.request(
                this.host,
                sslSocketFactory,
                trustManager,
                sessionStore.getToken(),
                sessionStore.getApiVersion(),
                "doctor",
                apiName,
                requestInfo,
                tClass);
    }

    public Observable<ResponseWrapper<RescueDetail>> getDoctorCurrentRescue(long doctorId) {
        // The same doctorId goes into a DocDetailRequest here but into a DocStatusRequest in
        // getDoctorInfo, so each operation gets its own bean type.
        DocDetailRequest docQuery = new DocDetailRequest(doctorId);
        RequestEnvelope<DocDetailRequest> ri = new RequestEnvelope<>(docQuery, "");
        return request("get-doctor-current-rescue", ri, RescueDetail.class);
    }

    public Observable<ResponseWrapper<DoctorInfo>> getDoctorInfo(long doctorId) {
        DocStatusRequest docQuery = new DocStatusRequest(doctorId);
        RequestEnvelope<DocStatusRequest> ri = new RequestEnvelope<>(docQuery, "");
        return request("get-doctor-info", ri, DoctorInfo.class);
    }

    public Observable<ResponseWrapper<MedicalOptList>> getMedicalOperationList(long medicalOptTypeId) {
        MedicalOptListRequest optListRequest = new MedicalOptListRequest(medicalOptTypeId);
        RequestEnvelope<MedicalOptListRequest> ri = new RequestEnvelope<>(optListRequest, "");
        return request("get-medical-operation-list", ri, MedicalOptList.class);
    }

    /**
     * Arguments go to DutyStatusInfo in the order doctorId, dutyStatus, dutyType, ambulanceId. The
     * three ints are passed unchecked, so swapping two of them still compiles.
     */
    public Observable<ResponseWrapper<Object>> setDoctorStatus(long doctorId, int dutyStatus, int dutyType, int ambulanceId) {
        DutyStatusInfo dutyStatusInfo = new DutyStatusInfo(doctorId, dutyStatus, dutyType, ambulanceId);
        RequestEnvelope<DutyStatusInfo> ri = new RequestEnvelope<>(dutyStatusInfo, "");
        return request("set-doctor-status", ri, Object.class);
    }

    /**
     * DocAcceptInfo takes docId first.
     */
    public Observable<ResponseWrapper<Object>> confirmRescueOrder(long rescueId, long docId, int isAccept) {
        // Example: confirmRescueOrder(500, 12, 1) builds DocAcceptInfo(12, 500, 1), with the two
        // ids in the reverse of this method's parameter order.
        DocAcceptInfo acceptInfo = new DocAcceptInfo(docId, rescueId, isAccept);
        RequestEnvelope<DocAcceptInfo> ri = new RequestEnvelope<>(acceptInfo, "");
        return request("confirm-rescue-order", ri, Object.class);
    }

    public Observable<ResponseWrapper<Object>> resetDoctor(long docId) {
        DocQuery docQuery = new DocQuery(docId);
        RequestEnvelope<DocQuery> ri = new RequestEnvelope<>(docQuery, "");
        return request("doctor-reset", ri, Object.class);
    }

    public Observable<ResponseWrapper<Stats>> getMedicalOperationTypeList() {
        Object object = new Object();
        // The payload is a bare Object, so the request has no parameters.
        RequestEnvelope<Object> ri = new RequestEnvelope<>(object, "");
        return request("get-medical-operation-type-list", ri, Stats.class);
    }

    public Observable<ResponseWrapper<Object>> submitSettlementInfo(
            long rescueId,
            long docId,
            double amount,
            String settlementDetail,
            List<MedicalOptInfo> list
    ) {
        // As in confirmRescueOrder, docId comes before rescueId in the bean, the reverse of this
        // method's parameters. amount and list are passed on as given.
        RescueSettlement settlement = new RescueSettlement(docId, rescueId, amount, settlementDetail, list);
        RequestEnvelope<RescueSettlement> ri = new RequestEnvelope<>(settlement, "");
        return request("submit-settlement-info", ri, Object.class);
    }

    public Observable<ResponseWrapper<Object>> docCallInvite(long rescueId, boolean enableVideo) {
        RescueVideoConfig videoConfig = new RescueVideoConfig(rescueId, enableVideo);
        RequestEnvelope<RescueVideoConfig> ri = new RequestEnvelope<>(videoConfig, "");
        return request("doc-call-invite", ri, Object.class);
    }

    public Observable<ResponseWrapper<Integer>> getEmrSwitch(DocSignRequest docSignRequest) {
        RequestEnvelope<DocSignRequest> ri = new RequestEnvelope<>(docSignRequest, "");
        // The reply model is a boxed Integer and may be null, so a caller must check it before
        // unboxing.
        return request("get-emr-switch", ri, Integer.class);
    }

    /**
     * docId becomes the optId of the RescueHospitalAssign.
     */
    public Observable<ResponseWrapper<Object>> updateVisitHospital(long docId, int optType, long rescueId, long hospitalId) {
        // The bean is filled with setters rather than a constructor, and all four values are
        // copied unchanged.
        RescueHospitalAssign rescueHospitalAssign = new RescueHospitalAssign();
        rescueHospitalAssign.setOptId(docId);
        rescueHospitalAssign.setOptType(optType);
        rescueHospitalAssign.setRescueId(rescueId);
        rescueHospitalAssign.setHosId(hospitalId);
        RequestEnvelope<RescueHospitalAssign> ri = new RequestEnvelope<>(rescueHospitalAssign, "");
        return request("update-visit-hospital", ri, Object.class);
    }

}
