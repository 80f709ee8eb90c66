/*
 * Fetches the duty type list from CommonApi and returns the Observable unchanged; it takes no
 * parameters and stores nothing.
 */
package app.network.api2;

import app.common.bean.ConfigList;
import app.common.bean.ResponseWrapper;
import app.network.api.CommonApi;
import io.reactivex.Observable;

public class ProfileService {
    public static ProfileService instance;
    public CommonApi service;

    public ProfileService(CommonApi commonApi) {
        this.service = commonApi;
    }

    public Observable<ResponseWrapper<ConfigList>> fetchDutyTypes() {
        return this.service.getDutyTypeList();
    }
}
