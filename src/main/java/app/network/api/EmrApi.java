/*
 * Exposes two medical-record endpoints under the "emr" module as RxJava observables. Settings come
 * from the shared SessionStore at construction, plus an app id from Env.getPatientAppId. request
 * then adds the per-call token and API version and passes everything, app id included, to
 * AppUtils.request. The two public methods differ only in the request bean, endpoint name and
 * response class.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.core.SessionStore;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.model.medicalopt.DocRequest;
import app.model.medicalopt.MedicalRecordRequest;
import app.model.medicalopt.PatientInfo;
import app.model.medicalopt.RescueSummary;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class EmrApi {
    public String baseUrl;
    public String appId;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public SessionStore sessionStore;
    // Shared instance
    public static EmrApi instance;

    /**
     * appId is the only setting not taken from the store, yet like the URL and TLS objects it
     * stays fixed for the object's life.
     */
    public EmrApi(Context context) {
        this.baseUrl = "";
        this.appId = "";
        this.sslSocketFactory = null;
        this.trustManager = null;
        SessionStore store = SessionStore.getInstance(context);
        this.sessionStore = store;
        this.baseUrl = store.getTbsNetworkUrl();
        this.sslSocketFactory = this.sessionStore.getSslSocketFactory();
        this.trustManager = this.sessionStore.getTrustManager();
        this.appId = Env.getPatientAppId();
    }

    public final <T> Observable<ResponseWrapper<T>> request(String apiName, RequestEnvelope requestEnvelope, Class<T> pojoClass) {
        return AppUtils.request(this.baseUrl, this.sslSocketFactory, this.trustManager, this.sessionStore.getToken(), this.sessionStore.getApiVersion(), this.appId, "emr", apiName, requestEnvelope, pojoClass);
    }

    /**
     * The id goes into a MedicalRecordRequest and the reply is decoded as PatientInfo.
     */
    public Observable<ResponseWrapper<PatientInfo>> getBasicMedicalRecordInfo(long id) {
        MedicalRecordRequest recordRequest = new MedicalRecordRequest(id);
        return request("get-basic-medical-record-info", new RequestEnvelope(recordRequest, ""), PatientInfo.class);
    }

    public Observable<ResponseWrapper<RescueSummary>> getDoctorHomeAdvice(long id) {
        DocRequest docRequest = new DocRequest(id);
        return request("doctor-home-advice", new RequestEnvelope(docRequest, ""), RescueSummary.class);
    }
}
