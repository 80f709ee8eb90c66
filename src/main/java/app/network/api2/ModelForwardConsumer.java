package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import io.reactivex.functions.Consumer;

/**
 * Always saves into AppHolder with no type check, matching helperLoginWithSmsCode, which fixes account
 * type 1.
 */
public class ModelForwardConsumer implements Consumer {
    public final ServiceRequestFactory requests;

    public ModelForwardConsumer(ServiceRequestFactory serviceRequestFactory) {
        this.requests = serviceRequestFactory;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        UserSession userSession = (UserSession) ((ResponseWrapper) obj).model;
        if (userSession != null) {
            this.requests.appHolder.saveUserSession(userSession);
        }
    }
}
