/*
 * Saves the user session from a login response into one of three stores, picked by the account
 * type given at construction: 1 goes to the AppHolder, 2 to the doctor SessionStore, 4 to the
 * AccountManager. It runs as a doOnNext side effect in loginWithSmsCode, so the response passes on
 * unchanged.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import io.reactivex.functions.Consumer;

public class ActionDispatchConsumer implements Consumer {
    public final ServiceRequestFactory requests;
    public final int type;

    public ActionDispatchConsumer(ServiceRequestFactory serviceRequestFactory, int accountType) {
        this.requests = serviceRequestFactory;
        this.type = accountType;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper.model != null) {
            // The account type decides which store keeps the logged-in session
            int i = this.type;
            // A null model, or any type other than 1, 2 or 4 (for example 3), falls through and
            // saves nothing.
            if (i != 1) {
                if (i == 2) {
                    ServiceRequestFactory.getDoctorSession(this.requests).saveLoginInfo((UserSession) responseWrapper.model);
                } else if (i == 4) {
                    ServiceRequestFactory.getStore(this.requests).saveUserSession((UserSession) responseWrapper.model);
                }
            } else {
                this.requests.appHolder.saveUserSession((UserSession) responseWrapper.model);
            }
        }
    }
}
