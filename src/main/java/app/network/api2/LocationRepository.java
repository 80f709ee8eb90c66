package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.hospital.core.AppHolder;
import app.hospital.model.CurrentRescue;
import app.hospital.model.HelperInfo;
import app.hospital.model.NearbyHospitals;
import app.network.api.RescueHelperApi;
import f.a.l;

public class LocationRepository {
    public static LocationRepository instance;
    public RescueHelperApi locationApi;
    public AppHolder userStore;

    public LocationRepository(AppHolder appHolder, RescueHelperApi rescueHelperApi) {
        this.locationApi = rescueHelperApi;
        this.userStore = appHolder;
    }

    public static AppHolder getUserStore(LocationRepository repository) {
        return repository.userStore;
    }

    /**
     * Helper info for the AppHolder user id; the result is not cached.
     */
    public l<ResponseWrapper<HelperInfo>> fetchVehicles() {
        return this.locationApi.getHelperInfo(this.userStore.getUserId());
    }

    /**
     * d and d2 go to getNearbyHospitals in the same order, with no range check.
     */
    public l<ResponseWrapper<NearbyHospitals>> fetchNearby(double d, double d2) {
        return this.locationApi.getNearbyHospitals(d, d2);
    }

    /**
     * Also saves the current rescue id into AppHolder through RescueTrackingConsumer, or 0 when
     * none is returned.
     */
    public l<ResponseWrapper<CurrentRescue>> fetchLocation() {
        return this.locationApi.getCurrentRescue(this.userStore.getUserId()).doOnNext(new RescueTrackingConsumer(this));
    }
}
