package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.RescueSummary;
import app.network.api.EmrApi;
import app.session.prefs.SessionStore;
import f.a.l;

public class TrackingRepository {

    public static TrackingRepository instance;
    public EmrApi trackingApi;
    public SessionStore userStore;

    public TrackingRepository(SessionStore sessionStore, EmrApi emrInfoApi) {
        this.trackingApi = emrInfoApi;
        this.userStore = sessionStore;
    }

    /**
     * Requests home advice for the doctor id in prefs; the result is returned without being
     * stored.
     */
    public l<ResponseWrapper<RescueSummary>> fetchTrackingInfo() {
        return this.trackingApi.getDoctorHomeAdvice(this.userStore.getDocId());
    }
}
