/*
 * Looks up a rescue by its call code through a direct client call rather than a shared request
 * helper. The constructor reads the URL and TLS objects from SessionStore without keeping the
 * store. getRescueByCallCode posts the envelope to the "get-rescue-by-call-code" endpoint, then
 * turns the raw Observable into a ResponseWrapper through ResponseParser.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.core.SessionStore;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.helper.bean.RescueByCallCodeRequest;
import app.response.ResponseParser;


import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class RescueCallApi {
    public String baseUrl;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    // Shared instance
    public static RescueCallApi instance;

    public RescueCallApi(Context context) {
        this.baseUrl = "";
        this.sslSocketFactory = null;
        this.trustManager = null;
        SessionStore store = SessionStore.getInstance(context);
        this.baseUrl = store.getTbsNetworkUrl();
        this.sslSocketFactory = store.getSslSocketFactory();
        this.trustManager = store.getTrustManager();
    }

    public Observable<ResponseWrapper<Object>> getRescueByCallCode(long id, String callCode) {
        RescueByCallCodeRequest callCodeRequest = new RescueByCallCodeRequest(id, callCode);
        RequestEnvelope envelope = new RequestEnvelope<>(callCodeRequest, "");
        // Unlike the other API classes, no token, API version or module name is passed on this
        // path, only the endpoint name and the envelope.
        Observable response = AppUtils.getClient(baseUrl, sslSocketFactory, trustManager).service.BusinessApi("get-rescue-by-call-code", envelope);
        ResponseParser<Object> parser = new ResponseParser<>(Object.class);
        return parser.parse(response);
    }
}
