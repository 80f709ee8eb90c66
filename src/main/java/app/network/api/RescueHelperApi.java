/*
 * Covers the helper-facing side of the rescue service: helper profile and extension data,
 * verification codes, calling, cancelling and paying for a rescue, rescue history, ambulance
 * tracking and app usage info. Unlike the sibling API classes, the base URL comes from
 * getTbsHelperNetworkUrl, and request takes the URL as its first argument; every public method
 * here passes the captured baseUrl. Each method packs its arguments into a request object and
 * wraps it in a RequestEnvelope with an empty second argument. request then adds the token, API
 * version and the "helper" module name.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.core.SessionStore;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.helper.bean.AmbulanceLocation;
import app.helper.bean.AmbulanceLocationQuery;
import app.helper.bean.AppUseInfo;
import app.helper.bean.CallRescueRequest;
import app.helper.bean.CallRescueResult;
import app.helper.bean.CancelRescueRequest;
import app.helper.bean.CurrentRescue;
import app.helper.bean.CurrentRescueQuery;
import app.helper.bean.HelperExtension;
import app.helper.bean.HelperExtensionQuery;
import app.helper.bean.HelperInfo;
import app.helper.bean.HelperInfoQuery;
import app.helper.bean.NearbyHospitalRequest;
import app.helper.bean.NearbyHospitals;
import app.helper.bean.RescuePayRequest;
import app.helper.bean.RescueRecordList;
import app.helper.bean.RescueRecordQuery;
import app.helper.bean.UpdateHelperRequest;
import app.helper.bean.UpdateRescueLocationRequest;
import app.helper.bean.UpsertHelperExtensionRequest;
import app.model.medicalopt.MobileRequest;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RescueHelperApi {
    public String baseUrl;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public SessionStore sessionStore;
    // Shared instance
    public static RescueHelperApi instance;

    public RescueHelperApi(Context context) {
        this.baseUrl = "";
        this.sslSocketFactory = null;
        this.trustManager = null;
        SessionStore store = SessionStore.getInstance(context);
        this.sessionStore = store;
        // This is the helper server address, not the getTbsNetworkUrl one the other API classes
        // use; the TLS objects still come from the same store.
        this.baseUrl = store.getTbsHelperNetworkUrl();
        this.sslSocketFactory = this.sessionStore.getSslSocketFactory();
        this.trustManager = this.sessionStore.getTrustManager();
    }

    // The server address is passed in by each caller
    public final <T> Observable<ResponseWrapper<T>> request(String url, String apiName, RequestEnvelope requestEnvelope, Class<T> pojoClass) {
        // No app id is sent; token and API version are fetched from the store on each call, so
        // they follow login changes, while the URL is whatever the caller passes.
        return AppUtils.request(url, this.sslSocketFactory, this.trustManager, this.sessionStore.getToken(), this.sessionStore.getApiVersion(), "helper", apiName, requestEnvelope, pojoClass);
    }

    /**
     * Every method from here on builds its bean, wraps it the same way and calls request with
     * baseUrl, so a change to the envelope's second argument has to be repeated in each.
     */
    public Observable<ResponseWrapper<CurrentRescue>> getCurrentRescue(long helperId) {
        CurrentRescueQuery query = new CurrentRescueQuery(helperId);
        RequestEnvelope envelope = new RequestEnvelope<>(query, "");
        return request(baseUrl, "get-current-rescue", envelope, CurrentRescue.class);
    }

    public Observable<ResponseWrapper<HelperExtension>> getHelperExtensionInfo(long helperId) {
        HelperExtensionQuery query = new HelperExtensionQuery(helperId);
        RequestEnvelope envelope = new RequestEnvelope<>(query, "");
        return request(baseUrl, "get-helper-extension-info", envelope, HelperExtension.class);
    }

    public Observable<ResponseWrapper<HelperInfo>> getHelperInfo(long helperId) {
        HelperInfoQuery query = new HelperInfoQuery(helperId);
        RequestEnvelope envelope = new RequestEnvelope<>(query, "");
        return request(baseUrl, "get-helper-info", envelope, HelperInfo.class);
    }

    /**
     * Only the mobile string is sent; no helper id travels with this request.
     */
    public Observable<ResponseWrapper<Object>> sendVerificationCode(String mobile) {
        MobileRequest mobileRequest = new MobileRequest(mobile);
        RequestEnvelope envelope = new RequestEnvelope<>(mobileRequest, "");
        return request(baseUrl, "send-verification-code", envelope, Object.class);
    }

    public Observable<ResponseWrapper<Object>> updateHelperInfo(long helperId, String helperName, String mobile, String address, int helperType) {
        UpdateHelperRequest updateRequest = new UpdateHelperRequest(helperId, helperName, mobile, address, helperType);
        RequestEnvelope envelope = new RequestEnvelope<>(updateRequest, "");
        return request(baseUrl, "update-helper-info", envelope, Object.class);
    }

    /**
     * Arguments reach NearbyHospitalRequest in the order received, longitude first; the endpoint
     * name matches the one RescueFlowApi uses, but here it goes to the helper server and module.
     */
    public Observable<ResponseWrapper<NearbyHospitals>> getNearbyHospitals(double longitude, double latitude) {
        NearbyHospitalRequest hospitalRequest = new NearbyHospitalRequest(longitude, latitude);
        RequestEnvelope envelope = new RequestEnvelope<>(hospitalRequest, "");
        return request(baseUrl, "get-hospital-list", envelope, NearbyHospitals.class);
    }

    /**
     * The six values are forwarded in exactly the parameter order, and the reply is decoded as
     * HelperExtension, the same type getHelperExtensionInfo returns.
     */
    public Observable<ResponseWrapper<HelperExtension>> upsertHelperExtensionInfo(long helperId, String helperName, String mobile, double firstNumber, String firstText, String secondText, double secondNumber) {
        UpsertHelperExtensionRequest upsertRequest = new UpsertHelperExtensionRequest(helperId, helperName, mobile, firstNumber, firstText, secondText, secondNumber);
        RequestEnvelope envelope = new RequestEnvelope<>(upsertRequest, "");
        return request(baseUrl, "upsert-helper-extension-info", envelope, HelperExtension.class);
    }

    /**
     * The reply is a CallRescueResult; the address string and coordinates are sent together as
     * given.
     */
    public Observable<ResponseWrapper<CallRescueResult>> callRescue(long helperId, String address, double longitude, double latitude) {
        CallRescueRequest callRequest = new CallRescueRequest(helperId, address, longitude, latitude);
        RequestEnvelope envelope = new RequestEnvelope<>(callRequest, "");
        return request(baseUrl, "call-rescue", envelope, CallRescueResult.class);
    }

    /**
     * helperId and rescueId identify whose rescue is cancelled, and reason goes into the bean
     * unchanged.
     */
    public Observable<ResponseWrapper<Object>> cancelRescue(long helperId, long rescueId, String reason) {
        CancelRescueRequest cancelRequest = new CancelRescueRequest(helperId, rescueId, reason);
        RequestEnvelope envelope = new RequestEnvelope<>(cancelRequest, "");
        return request(baseUrl, "cancel-rescue", envelope, Object.class);
    }

    /**
     * The first parameter is named only id and is placed first in RescuePayRequest; payType is an
     * int passed unchecked.
     */
    public Observable<ResponseWrapper<Object>> payRescue(long id, long rescueId, int payType) {
        RescuePayRequest payRequest = new RescuePayRequest(id, rescueId, payType);
        RequestEnvelope envelope = new RequestEnvelope<>(payRequest, "");
        return request(baseUrl, "rescue-pay", envelope, Object.class);
    }

    /**
     * page goes straight into RescueRecordQuery with no bounds check, so the caller decides where
     * paging starts.
     */
    public Observable<ResponseWrapper<RescueRecordList>> getRescueRecordList(long helperId, int page) {
        RescueRecordQuery query = new RescueRecordQuery(helperId, page);
        RequestEnvelope envelope = new RequestEnvelope<>(query, "");
        return request(baseUrl, "rescue-record-list", envelope, RescueRecordList.class);
    }

    public Observable<ResponseWrapper<AmbulanceLocation>> getAmbulanceLocation(long ambulanceId) {
        AmbulanceLocationQuery query = new AmbulanceLocationQuery(ambulanceId);
        RequestEnvelope envelope = new RequestEnvelope<>(query, "");
        return request(baseUrl, "get-ambulance-location", envelope, AmbulanceLocation.class);
    }

    /**
     * No parameters are needed, so a plain new Object serves as the body.
     */
    public Observable<ResponseWrapper<AppUseInfo>> getAppUseInfo() {
        Object emptyBody = new Object();
        RequestEnvelope envelope = new RequestEnvelope<>(emptyBody, "");
        return request(baseUrl, "get-app-use-info", envelope, AppUseInfo.class);
    }

    /**
     * Coordinates come before the address here, the reverse of callRescue's argument order; both
     * reach UpdateRescueLocationRequest as received.
     */
    public Observable<ResponseWrapper<Object>> updateRescueLocation(long id, double longitude, double latitude, String address) {
        UpdateRescueLocationRequest locationRequest = new UpdateRescueLocationRequest(id, longitude, latitude, address);
        RequestEnvelope envelope = new RequestEnvelope<>(locationRequest, "");
        return request(baseUrl, "update-rescue-location", envelope, Object.class);
    }
}
