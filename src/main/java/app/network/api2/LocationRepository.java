/*
 * Issues the helper-side requests, taking the user id from the AppHolder. fetchCurrentRescue also
 * writes the current rescue id, or 0 when there is none, back into the AppHolder through
 * RescueTrackingConsumer; fetchHelperInfo and fetchNearby store nothing.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.hospital.core.AppHolder;
import app.helper.bean.CurrentRescue;
import app.helper.bean.HelperInfo;
import app.helper.bean.NearbyHospitals;
import app.network.api.RescueHelperApi;
import io.reactivex.Observable;

public class LocationRepository {
    public static LocationRepository instance;
    public RescueHelperApi helperApi;
    public AppHolder userStore;

    public LocationRepository(AppHolder appHolder, RescueHelperApi rescueHelperApi) {
        this.helperApi = rescueHelperApi;
        this.userStore = appHolder;
    }

    /**
     * Static accessor through which RescueTrackingConsumer reaches the AppHolder it writes to.
     */
    public static AppHolder getUserStore(LocationRepository repository) {
        return repository.userStore;
    }

    public Observable<ResponseWrapper<HelperInfo>> fetchHelperInfo() {
        return this.helperApi.getHelperInfo(this.userStore.getUserId());
    }

    /**
     * longitude and latitude go to getNearbyHospitals in the same order, with no range check.
     */
    public Observable<ResponseWrapper<NearbyHospitals>> fetchNearby(double longitude, double latitude) {
        return this.helperApi.getNearbyHospitals(longitude, latitude);
    }

    public Observable<ResponseWrapper<CurrentRescue>> fetchCurrentRescue() {
        // The consumer runs on each emitted response before subscribers receive it, so the stored
        // rescue id is already updated when they do.
        return this.helperApi.getCurrentRescue(this.userStore.getUserId()).doOnNext(new RescueTrackingConsumer(this));
    }
}
