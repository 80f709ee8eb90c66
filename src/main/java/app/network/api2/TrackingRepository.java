/*
 * Fetches the doctor's home-page advice from EmrApi, using the doctor id read from the doctor
 * SessionStore at call time. The Observable is returned with no doOnNext consumer, so nothing is
 * stored.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.RescueSummary;
import app.network.api.EmrApi;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import io.reactivex.Observable;

public class TrackingRepository {

    public static TrackingRepository instance;
    public EmrApi emrApi;
    public SessionStore userStore;

    public TrackingRepository(SessionStore sessionStore, EmrApi emrInfoApi) {
        this.emrApi = emrInfoApi;
        this.userStore = sessionStore;
    }

    public Observable<ResponseWrapper<RescueSummary>> fetchHomeAdvice() {
        return this.emrApi.getDoctorHomeAdvice(this.userStore.getDocId());
    }
}
