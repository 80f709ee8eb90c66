package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.common.bean.UserSession;
import f.a.d.f_2;

/**
 * Always saves into AppHolder with no type check, matching requestByStatus, which fixes account
 * type 1.
 */
public class ModelForwardConsumer implements f_2 {
    public final ServiceRequestFactory requests;

    public ModelForwardConsumer(ServiceRequestFactory serviceRequestFactory) {
        this.requests = serviceRequestFactory;
    }

    @Override // f.a.d.f_2
    public void accept(Object obj) throws Exception {
        UserSession userSession = (UserSession) ((ResponseWrapper) obj).model;
        if (userSession != null) {
            this.requests.vehicleApi.saveUserSession(userSession);
        }
    }
}
