/*
 * Builds the authentication requests for login, password reset, SMS codes and logout, filling a
 * request bean and returning the AuthApi Observable. The three login methods attach a consumer
 * that saves the returned UserSession into the AppHolder, the doctor SessionStore or the
 * AccountManager, picked by account type. The factory holds all three stores and exposes two of
 * them through static accessors for those consumers. Logout reads the doctor id from the doctor
 * SessionStore to decide which account type to end.
 */
package app.network.api2;

import a.b.i.a.AppUtils;
import app.account.AccountManager;
import app.common.bean.Account;
import app.common.bean.LoginRequest;
import app.common.bean.PasswordResetForm;
import app.common.bean.ResponseWrapper;
import app.common.bean.SmsCodeRequest;
import app.common.bean.SmsTypeRequest;
import app.common.bean.UserSession;
import app.hospital.core.AppHolder;
import app.network.api.AuthApi;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import io.reactivex.Observable;

public class ServiceRequestFactory {
    public static ServiceRequestFactory instance;
    public AuthApi authApi;
    public SessionStore doctorSession;
    public AppHolder appHolder;
    public AccountManager userStore;

    public ServiceRequestFactory(SessionStore session, AppHolder user, AccountManager account, AuthApi auth) {
        this.authApi = auth;
        this.doctorSession = session;
        this.appHolder = user;
        this.userStore = account;
    }

    /**
     * Gives the login consumers the doctor session store used for account type 2.
     */
    public static SessionStore getDoctorSession(ServiceRequestFactory service) {
        return service.doctorSession;
    }

    /**
     * Gives the login consumers the AccountManager used for account type 4.
     */
    public static AccountManager getStore(ServiceRequestFactory service) {
        return service.userStore;
    }

    /**
     * Account and password login; clientId and pushWay come from the push SDK. The same accountType
     * routes the saved session.
     */
    public Observable<ResponseWrapper<UserSession>> loginWithPassword(int accountType, String account, String password, String clientId, String pushWay) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAccountType(accountType);
        loginRequest.setClientId(clientId);
        loginRequest.setPushWay(pushWay);
        loginRequest.setAccount(account);
        // Only the password goes through AppUtils.hashPassword; account, clientId and pushWay are
        // sent as given.
        loginRequest.setPassword(AppUtils.hashPassword(password));
        // doOnNext saves the session before the caller's onNext runs, so the store is already
        // filled when the caller sees the response.
        return this.authApi.login(loginRequest).doOnNext(new OrderActionConsumer(this, accountType));
    }

    /**
     * SMS login by phone; the smsCode is sent unchanged, unlike the password in
     * loginWithPassword.
     */
    public Observable<ResponseWrapper<UserSession>> loginWithSmsCode(int accountType, String phone, String smsCode, String clientId, String pushWay) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAccountType(accountType);
        loginRequest.setClientId(clientId);
        loginRequest.setPushWay(pushWay);
        loginRequest.setPhone(phone);
        loginRequest.setSmsCode(smsCode);
        // ActionDispatchConsumer routes by account type the same way as the password login.
        return this.authApi.login(loginRequest).doOnNext(new ActionDispatchConsumer(this, accountType));
    }

    public Observable<ResponseWrapper<UserSession>> helperLoginWithSmsCode(String phone, String smsCode, String clientId) {
        LoginRequest loginRequest = new LoginRequest();
        // The account type is fixed at 1 and no pushWay is set on this request.
        loginRequest.setAccountType(1);
        loginRequest.setClientId(clientId);
        loginRequest.setPhone(phone);
        loginRequest.setSmsCode(smsCode);
        return this.authApi.login(loginRequest).doOnNext(new ModelForwardConsumer(this));
    }

    /**
     * Resets the password for phone with smsCode; only newPassword passes
     * through AppUtils.hashPassword.
     */
    public Observable<ResponseWrapper<Object>> resetPassword(String phone, String smsCode, String newPassword, int accountType) {
        PasswordResetForm passwordResetForm = new PasswordResetForm();
        passwordResetForm.setAccountType(accountType);
        passwordResetForm.setPhone(phone);
        passwordResetForm.setSmsCode(smsCode);
        passwordResetForm.setNewPwd(AppUtils.hashPassword(newPassword));
        // No consumer is attached, so a reset changes nothing stored locally.
        return this.authApi.updatePassword(passwordResetForm);
    }

    /**
     * Asks the server to send an SMS code of smsType to the phone.
     */
    public Observable<ResponseWrapper<Object>> sendSmsCode(String phone, int smsType) {
        SmsTypeRequest smsTypeRequest = new SmsTypeRequest();
        smsTypeRequest.setPhone(phone);
        smsTypeRequest.setSmsType(smsType);
        return this.authApi.getSmsVerificationCode(smsTypeRequest);
    }

    /**
     * Checks a received SMS code for the phone and smsType without logging in; unlike
     * loginWithSmsCode, it saves nothing.
     */
    public Observable<ResponseWrapper<Object>> checkSmsCode(String phone, String smsCode, int smsType) {
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest();
        smsCodeRequest.setPhone(phone);
        smsCodeRequest.setSmsCode(smsCode);
        smsCodeRequest.setSmsType(smsType);
        return this.authApi.checkSmsVerificationCode(smsCodeRequest);
    }

    /**
     * Logs out the signed-in doctor (account type 2), else the driver (type 4, the AccountManager
     * user id); clientId is the push client id.
     */
    public Observable<ResponseWrapper<Object>> logout(String clientId) {
        Account account = new Account();
        long docId = this.doctorSession.getDocId();
        // Example: docId 57 sends type 2 with userId 57, while docId 0 sends type 4 with the
        // AccountManager user id.
        account.setAccountType(docId != 0 ? 2 : 4);
        account.setUserId(docId != 0 ? docId : this.userStore.getUserId());
        account.setClientId(clientId);
        return this.authApi.logout(account);
    }
}
