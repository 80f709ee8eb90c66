/*
 * Builds Observables for login, logout, password change and SMS verification-code calls under the
 * "auth" module. Each method wraps a request bean built by the caller in a RequestEnvelope with an
 * empty second argument and sends it through request with an operation name. Only login expects a
 * typed model, UserSession; the other methods read the reply model as Object. host and the TLS
 * fields are public and must be assigned before use.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.bean.Account;
import app.common.bean.LoginRequest;
import app.common.bean.PasswordResetForm;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.common.bean.SmsCodeRequest;
import app.common.bean.SmsTypeRequest;
import app.common.bean.UserSession;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Authentication requests. Unlike ArticleApi, request passes no API version to AppUtils.request, so this class
 * holds no SessionStore.
 */
public class AuthApi {

    public static AuthApi instance;

    public String host;

    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    public AuthApi(Context ctx) {
    }

    /**
     * Every method here passes host.
     */
    public final <T> Observable<ResponseWrapper<T>> request(String host,
                                                       String apiName,
                                                       RequestEnvelope requestInfo,
                                                       Class<T> tClass) {
        // No token or API version is passed, so these calls depend only on host and the TLS pair.
        // This is the seven-argument form of AppUtils.request, where ArticleApi uses eight.
        return AppUtils.request(
                host,
                sslSocketFactory,
                trustManager,
                "auth",
                apiName,
                requestInfo,
                tClass);
    }

    public Observable<ResponseWrapper<UserSession>> login(LoginRequest loginRequest) {
        RequestEnvelope<LoginRequest> ri = new RequestEnvelope<>(loginRequest, "");
        return request(host, "login", ri, UserSession.class);
    }

    public Observable<ResponseWrapper<Object>> updatePassword(PasswordResetForm passwordResetForm) {
        RequestEnvelope<PasswordResetForm> ri = new RequestEnvelope<>(passwordResetForm, "");
        // The model type is Object here and in the next three methods, so callers get no typed
        // payload and can rely only on the wrapper itself.
        return request(host, "update-pwd", ri, Object.class);
    }

    public Observable<ResponseWrapper<Object>> getSmsVerificationCode(SmsTypeRequest smsTypeRequest) {
        RequestEnvelope<SmsTypeRequest> ri = new RequestEnvelope<>(smsTypeRequest, "");
        return request(host, "get-sms-verification-code", ri, Object.class);
    }

    public Observable<ResponseWrapper<Object>> checkSmsVerificationCode(SmsCodeRequest smsCodeRequest) {
        RequestEnvelope<SmsCodeRequest> ri = new RequestEnvelope<>(smsCodeRequest, "");
        return request(host, "check-sms-verification-code", ri, Object.class);
    }

    public Observable<ResponseWrapper<Object>> logout(Account account) {
        // The whole Account bean is sent as the logout payload.
        RequestEnvelope<Account> requestWrapper = new RequestEnvelope<>(account, "");
        return request(host, "logout", requestWrapper, Object.class);
    }
}
