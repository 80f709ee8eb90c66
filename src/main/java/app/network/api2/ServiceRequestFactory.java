package app.network.api2;

import a.b.i.a.C;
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

/**
 * Builds auth requests for login, password reset, SMS codes and logout; login streams also save
 * the returned session.
 */
public class ServiceRequestFactory {
    public static ServiceRequestFactory instance;
    public AuthApi consultService;
    public SessionStore apiService;
    public AppHolder vehicleApi;
    public AccountManager userStore;

    public ServiceRequestFactory(SessionStore session, AppHolder user, AccountManager account, AuthApi auth) {
        this.consultService = auth;
        this.apiService = session;
        this.vehicleApi = user;
        this.userStore = account;
    }

    public static SessionStore getApiService(ServiceRequestFactory service) {
        return service.apiService;
    }

    public static AccountManager getStore(ServiceRequestFactory service) {
        return service.userStore;
    }

    /**
     * Account and password login; str3 is the client id and str4 the push way. The same type i
     * routes the saved session.
     */
    public Observable<ResponseWrapper<UserSession>> requestWithType(int i, String str, String str2, String str3, String str4) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAccountType(i);
        loginRequest.setClientId(str3);
        loginRequest.setPushWay(str4);
        loginRequest.setAccount(str);
        loginRequest.setPassword(C.a(str2));
        return this.consultService.login(loginRequest).doOnNext(new OrderActionConsumer(this, i));
    }

    /**
     * SMS login by phone; the code in str2 is sent unchanged, unlike the password in
     * requestWithType.
     */
    public Observable<ResponseWrapper<UserSession>> requestWithDetail(int i, String str, String str2, String str3, String str4) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAccountType(i);
        loginRequest.setClientId(str3);
        loginRequest.setPushWay(str4);
        loginRequest.setPhone(str);
        loginRequest.setSmsCode(str2);
        return this.consultService.login(loginRequest).doOnNext(new ActionDispatchConsumer(this, i));
    }

    /**
     * SMS login fixed to account type 1, so the session always lands in AppHolder; no push way is
     * set.
     */
    public Observable<ResponseWrapper<UserSession>> requestByStatus(String str, String str2, String str3) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAccountType(1);
        loginRequest.setClientId(str3);
        loginRequest.setPhone(str);
        loginRequest.setSmsCode(str2);
        return this.consultService.login(loginRequest).doOnNext(new ModelForwardConsumer(this));
    }

    /**
     * Resets the password for phone str with SMS code str2; only the new password str3 passes
     * through C.a.
     */
    public Observable<ResponseWrapper<Object>> requestDetail(String str, String str2, String str3, int i) {
        PasswordResetForm passwordResetForm = new PasswordResetForm();
        passwordResetForm.setAccountType(i);
        passwordResetForm.setPhone(str);
        passwordResetForm.setSmsCode(str2);
        passwordResetForm.setNewPwd(C.a(str3));
        return this.consultService.updatePassword(passwordResetForm);
    }

    /**
     * Asks the server to send an SMS code of type i to the phone.
     */
    public Observable<ResponseWrapper<Object>> requestCount(String str, int i) {
        SmsTypeRequest smsTypeRequest = new SmsTypeRequest();
        smsTypeRequest.setPhone(str);
        smsTypeRequest.setSmsType(i);
        return this.consultService.getSmsVerificationCode(smsTypeRequest);
    }

    public Observable<ResponseWrapper<Object>> requestRecord(String str, String str2, int i) {
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest();
        smsCodeRequest.setPhone(str);
        smsCodeRequest.setSmsCode(str2);
        smsCodeRequest.setSmsType(i);
        return this.consultService.checkSmsVerificationCode(smsCodeRequest);
    }

    /**
     * Logs out the signed-in doctor (account type 2), else the driver (type 4, the AccountManager
     * user id); str is the client id.
     */
    public Observable<ResponseWrapper<Object>> requestList(String str) {
        Account account = new Account();
        long docId = this.apiService.getDocId();
        account.setAccountType(docId != 0 ? 2 : 4);
        account.setUserId(docId != 0 ? docId : this.userStore.getUserId());
        account.setClientId(str);
        return this.consultService.logout(account);
    }
}
