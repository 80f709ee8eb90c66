/*
 * Wraps the driver-side calls of a remote API as RxJava observables. The constructor copies the
 * server URL, TLS socket factory and trust manager out of the shared SessionStore. Each endpoint
 * method wraps a request object in a RequestEnvelope with an empty second argument and hands it to
 * request. request adds the session token, API version and the "driver" module name, then
 * delegates to AppUtils.request. The reply type is chosen per endpoint by the Class passed along.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.core.SessionStore;
import app.common.bean.RequestEnvelope;
import app.common.bean.RescueDetail;
import app.common.bean.RescueRef;
import app.common.bean.ResponseWrapper;
import app.hospital.bean.DriverDutyStatus;
import app.hospital.bean.DriverIdentity;
import app.hospital.bean.DriverInfo;
import app.hospital.bean.DriverRef;
import app.hospital.bean.RescueAccept;
import app.hospital.bean.RescueRecord;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class DriverApi {
    public String baseUrl;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public SessionStore sessionStore;
    // Shared instance
    public static DriverApi instance;

    /**
     * The URL and TLS objects are captured once here, so a later change in the store reaches this
     * object only if it is rebuilt.
     */
    public DriverApi(Context context) {
        this.baseUrl = "";
        this.sslSocketFactory = null;
        this.trustManager = null;
        SessionStore store = SessionStore.getInstance(context);
        this.sessionStore = store;
        this.baseUrl = store.getTbsNetworkUrl();
        this.sslSocketFactory = store.getSslSocketFactory();
        this.trustManager = store.getTrustManager();
    }

    /**
     * Token and API version are read from the store on every call rather than cached, so a token
     * saved after construction is sent on the next request.
     */
    public final <T> Observable<ResponseWrapper<T>> request(String apiName, RequestEnvelope requestEnvelope, Class<T> pojoClass) {
        return AppUtils.request(
                this.baseUrl,
                this.sslSocketFactory,
                this.trustManager,
                this.sessionStore.getToken(),
                this.sessionStore.getApiVersion(),
                "driver",
                apiName,
                requestEnvelope,
                pojoClass);
    }

    public Observable<ResponseWrapper<DriverInfo>> getDriverInfo(long driverId) {
        DriverRef driverRef = new DriverRef();
        driverRef.driverId = driverId;
        return request("get-driver-info", new RequestEnvelope(driverRef, ""), DriverInfo.class);
    }

    /**
     * The four values go into DriverDutyStatus unchanged; no range check is made on status, type
     * or ambulance id.
     */
    public Observable<ResponseWrapper<Object>> setDriverWorkInfo(long driverId, int dutyStatus, int dutyType, int ambulanceId) {
        DriverDutyStatus dutyInfo = new DriverDutyStatus();
        dutyInfo.ambulanceId = ambulanceId;
        dutyInfo.driverId = driverId;
        dutyInfo.dutyStatus = dutyStatus;
        dutyInfo.dutyType = dutyType;
        return request("set-driver-work-info", new RequestEnvelope(dutyInfo, ""), Object.class);
    }

    public Observable<ResponseWrapper<RescueRecord>> getCurrentOrder(long driverId) {
        DriverIdentity identity = new DriverIdentity();
        identity.driverId = driverId;
        return request("get-current-order", new RequestEnvelope(identity, ""), RescueRecord.class);
    }

    /**
     * isAccept is an int flag forwarded as is, and the reply is typed only as Object.
     */
    public Observable<ResponseWrapper<Object>> confirmRescueOrder(long driverId, long rescueId, int isAccept) {
        RescueAccept accept = new RescueAccept();
        accept.driverId = driverId;
        accept.rescueId = rescueId;
        accept.isAccept = isAccept;
        return request("confirm-rescue-order", new RequestEnvelope(accept, ""), Object.class);
    }

    public Observable<ResponseWrapper<RescueDetail>> searchRescueDetail(RescueRef rescueRef) {
        return request("search-rescue-detail", new RequestEnvelope(rescueRef, ""), RescueDetail.class);
    }
}
