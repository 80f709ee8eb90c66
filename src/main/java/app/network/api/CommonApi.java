/*
 * Builds Observables for shared lookups and feedback under the "common" module: duty types,
 * ambulances, working ambulances and rescue history. Unlike the other API classes here, it has a
 * lazy factory. getInstance creates the object once, copies host and sessionStore onto it and,
 * when a certificate name is given, builds the TLS socket factory and trust manager from that
 * name. Each method then packs its arguments into a request bean, wraps it in a RequestEnvelope
 * with an empty second argument and calls request, which adds the session's API version.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import app.common.bean.AmbulanceGroupResult;
import app.common.bean.ConfigList;
import app.common.bean.FeedbackRequest;
import app.common.bean.HospitalRequest;
import app.common.bean.OrderPage;
import app.common.bean.PageQuery;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.common.core.SessionStore;
import app.model.medicalopt.HosRequest;
import app.model.medicalopt.OptPage;
import app.security.CertTrustManager;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class CommonApi {

    public static CommonApi instance;

    public String host;
    public SessionStore sessionStore;

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public CommonApi(Context ctx) {

    }


    /**
     * Only the first call's context, host, certName and sessionStore are used. Later calls ignore all
     * four.
     */
    public static CommonApi getInstance(Context context, String host, String certName, SessionStore sessionStore) {
        // The static field alone decides whether setup runs. Once it is non-null, this method only
        // returns it.
        if (instance == null) {
            instance = new CommonApi(context);
            instance.host = host;
            instance.sessionStore = sessionStore;

            // the certificate-based socket factory and trust manager are only set when a certificate is named
            if (!TextUtils.isEmpty(certName)) {
                // TextUtils.isEmpty is true for both null and "". With no certificate name, both
                // TLS fields stay null and reach AppUtils.request as null.
                instance.sslSocketFactory = AppUtils.createSslSocketFactory(context, certName);
                // The trust manager is built from the same context and certName as the socket
                // factory above.
                instance.trustManager = new CertTrustManager(context, certName);
            }

        }

        return instance;
    }

    public final <T> Observable<ResponseWrapper<T>> request(String host,
                                                       String apiName,
                                                       RequestEnvelope requestInfo,
                                                       Class<T> tClass) {
        // sessionStore is read on every request, so getInstance must have been given a non-null
        // SessionStore.
        return AppUtils.request(
                host,
                sslSocketFactory,
                trustManager,
                this.sessionStore.getApiVersion(),
                "common",
                apiName,
                requestInfo,
                tClass);
    }

    public Observable<ResponseWrapper<ConfigList>> getDutyTypeList() {
        // The payload is a bare Object, so the request carries no parameters of its own.
        RequestEnvelope<Object> ri = new RequestEnvelope<>(new Object(), "");
        return request(host, "get-dutyType-list", ri, ConfigList.class);
    }

    public Observable<ResponseWrapper<AmbulanceGroupResult>> getAmbulanceList(long hosId) {
        HospitalRequest hospitalRequest = new HospitalRequest(hosId);
        RequestEnvelope<HospitalRequest> ri = new RequestEnvelope<>(hospitalRequest, "");
        return request(host, "get-ambulance-list", ri, AmbulanceGroupResult.class);
    }

    public Observable<ResponseWrapper<OptPage>> getWorkAmbulanceList(long optId) {
        // The id goes into a HosRequest, not the HospitalRequest that getAmbulanceList uses, and
        // the reply is read as OptPage.
        HosRequest hospitalRequest = new HosRequest(optId);
        RequestEnvelope<HosRequest> ri = new RequestEnvelope<>(hospitalRequest, "");
        return request(host, "get-work-ambulance-list", ri, OptPage.class);
    }

    public Observable<ResponseWrapper<OrderPage>> getHisRescueList(
            int role,
            long roleId,
            int centerId,
            int status,
            String startTime,
            String endTime,
            String keywords,
            int pageIndex,
            int pageSize
    ) {
        // The nine arguments are copied one to one onto a fresh PageQuery. pageIndex and pageSize
        // are passed without adjustment, so for example pageIndex 1 with pageSize 20 arrives
        // exactly as given.
        PageQuery rescueQuery = new PageQuery();
        rescueQuery.role = role;
        rescueQuery.roleId = roleId;
        rescueQuery.centerId = centerId;
        rescueQuery.status = status;
        rescueQuery.startTime = startTime;
        rescueQuery.endTime = endTime;
        rescueQuery.pageIndex = pageIndex;
        rescueQuery.pageSize = pageSize;
        rescueQuery.keywords = keywords;
        RequestEnvelope<PageQuery> ri = new RequestEnvelope<>(rescueQuery, "");
        return request(host, "get-his-rescue-list", ri, OrderPage.class);
    }

    /**
     * A feedback text from the logged-in account (accountType 2 doctor, 4 driver).
     */
    public Observable<ResponseWrapper<Object>> feedback(int accountType, long userId, String content) {
        // accountType, userId and content go to the FeedbackRequest constructor in that order.
        RequestEnvelope<FeedbackRequest> ri = new RequestEnvelope<>(new FeedbackRequest(accountType, userId, content), "");
        return request(host, "feedback", ri, Object.class);
    }

}
