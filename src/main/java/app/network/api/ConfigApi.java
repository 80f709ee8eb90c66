/*
 * Builds Observables for the "config" module: the API version for a center, the app's version info
 * and an agreement text. Unlike the other API classes here, request takes no host parameter and
 * reads this.host itself. It also sends neither token nor API version, so this class needs no
 * SessionStore.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.bean.ApiVersion;
import app.common.bean.CenterRequest;
import app.common.bean.ClientInfo;
import app.common.bean.MessageContent;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.common.bean.TypeRequest;
import app.common.bean.VersionInfo;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class ConfigApi {

    public static ConfigApi instance;

    public String host;

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public ConfigApi(Context ctx) {
    }

    /**
     * apiName is the operation name, such as "get-api-version".
     */
    public final <T> Observable<ResponseWrapper<T>> request(String apiName,
                                                       RequestEnvelope requestInfo,
                                                       Class<T> tClass) {
        // The host comes from the field at call time, so it must be assigned before any method
        // here is called.
        return AppUtils.request(
                this.host,
                sslSocketFactory,
                trustManager,
                "config",
                apiName,
                requestInfo,
                tClass);
    }

    public Observable<ResponseWrapper<ApiVersion>> getApiVersion(CenterRequest centerRequest) {
        RequestEnvelope<CenterRequest> ri = new RequestEnvelope<>(centerRequest, "");
        // The reply is read as ApiVersion, the model type that ListSubscriber passes to its view.
        return request("get-api-version", ri, ApiVersion.class);
    }

    public Observable<ResponseWrapper<VersionInfo>> getAppVersionInfo() {
        // ClientInfo is built with its no-argument constructor; any values it carries are filled
        // in by that class.
        ClientInfo clientInfo = new ClientInfo();
        RequestEnvelope<ClientInfo> ri = new RequestEnvelope<>(clientInfo, "");
        return request("get-app-version-info", ri, VersionInfo.class);
    }

    public Observable<ResponseWrapper<MessageContent>> getAgreement(TypeRequest typeRequest) {
        RequestEnvelope<TypeRequest> ri = new RequestEnvelope<>(typeRequest, "");
        return request("get-agreement", ri, MessageContent.class);
    }


}
