/*
 * Saves the user session from a loginWithPassword response, choosing the store by the account type
 * it was built with: type 1 writes to the AppHolder, type 2 to the doctor SessionStore and type 4
 * to the AccountManager. It routes the same way as the consumer used for SMS login.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import io.reactivex.functions.Consumer;

public class OrderActionConsumer implements Consumer {
    public final ServiceRequestFactory requests;
    public final int type;

    public OrderActionConsumer(ServiceRequestFactory serviceRequestFactory, int accountType) {
        this.requests = serviceRequestFactory;
        this.type = accountType;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        // A null model skips every store, and types other than 1, 2 and 4 fall through without
        // saving.
        if (responseWrapper.model != null) {
            // The account type decides which store keeps the logged-in session
            int i = this.type;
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
