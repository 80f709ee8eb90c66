/*
 * Groups the rescue-flow endpoints: listing hospital specialties, finding hospitals near a point,
 * confirming a hospital visit and recording what was found on site. Construction captures the URL,
 * TLS objects and an app id from SessionStore and Env. Each endpoint method wraps its body in a
 * RequestEnvelope with an empty second argument and funnels it through request. request adds the
 * live token, API version, app id and the "rescue-flow" module name before calling
 * AppUtils.request.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.core.SessionStore;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.model.medicalopt.CenterList;
import app.model.medicalopt.CenterLocation;
import app.model.medicalopt.HospitalList;
import app.model.medicalopt.RescueOperationInfo;
import app.model.medicalopt.RescueOptInfo;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RescueFlowApi {
    public String baseUrl;
    public String appId;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public SessionStore sessionStore;
    // Shared instance
    public static RescueFlowApi instance;

    public RescueFlowApi(Context context) {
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

    /**
     * Ten arguments go to AppUtils.request here, against nine in the driver and helper classes;
     * the extra one is appId, placed just before the module name.
     */
    public final <T> Observable<ResponseWrapper<T>> request(String apiName, RequestEnvelope requestEnvelope, Class<T> pojoClass) {
        return AppUtils.request(
                this.baseUrl,
                this.sslSocketFactory,
                this.trustManager,
                this.sessionStore.getToken(),
                this.sessionStore.getApiVersion(),
                this.appId,
                "rescue-flow",
                apiName,
                requestEnvelope,
                pojoClass);
    }

    public Observable<ResponseWrapper<CenterList>> getHospitalSpecialtyList() {
        // The endpoint needs no fields, so a plain new Object is sent as the body.
        Object emptyBody = new Object();
        return request("get-hospital-specialty-list", new RequestEnvelope(emptyBody, ""), CenterList.class);
    }

    public Observable<ResponseWrapper<HospitalList>> getHospitalList(int centerId, double longitude, double latitude) {
        // Parameters arrive as longitude then latitude, but CenterLocation is built with latitude
        // before longitude: for longitude 116.4 and latitude 39.9 the constructor gets (centerId,
        // 39.9, 116.4).
        CenterLocation location = new CenterLocation(centerId, latitude, longitude);
        return request("get-hospital-list", new RequestEnvelope(location, ""), HospitalList.class);
    }

    /**
     * optType is passed through unchecked. The envelope always carries an empty second argument.
     */
    public Observable<ResponseWrapper<Object>> confirmVisitHospital(long optId, int optType, long rescueId, long hosId) {
        RescueOptInfo optInfo = new RescueOptInfo(optId, optType, rescueId, hosId);
        RequestEnvelope envelope = new RequestEnvelope(optInfo, "");
        return request("confirm-visit-hospital", envelope, Object.class);
    }

    /**
     * All six values go into RescueOperationInfo in the order received; isContractHelper and isEnd
     * are int flags passed unchecked.
     */
    public Observable<ResponseWrapper<Object>> recordSite(long optId, int optType, long rescueId, int isContractHelper, String situationDesc, int isEnd) {
        RescueOperationInfo operationInfo = new RescueOperationInfo(optId, optType, rescueId, isContractHelper, situationDesc, isEnd);
        RequestEnvelope envelope = new RequestEnvelope(operationInfo, "");
        return request("site-record", envelope, Object.class);
    }
}
