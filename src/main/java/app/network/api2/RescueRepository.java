/*
 * Issues the driver-side requests, taking the user id from AccountManager and the center id from
 * the common SessionStore. fetchCurrentOrder and fetchDutyInfo attach consumers that write the
 * reply back into AccountManager (the rescue id, or the duty status and hospital id); the list and
 * detail fetches store nothing. The consumers reach that store through the public userStore field.
 */
package app.network.api2;

import app.account.AccountManager;
import app.common.bean.OrderPage;
import app.common.bean.RescueDetail;
import app.common.bean.RescueRef;
import app.common.bean.ResponseWrapper;
import app.common.core.SessionStore;
import app.hospital.bean.DriverInfo;
import app.hospital.bean.RescueRecord;
import app.network.api.CommonApi;
import app.network.api.DriverApi;
import io.reactivex.Observable;

public class RescueRepository {
    public static RescueRepository instance;
    public DriverApi driverApi;
    public CommonApi commonApi;
    public AccountManager userStore;
    public SessionStore session;

    public RescueRepository(AccountManager accountManager, SessionStore sessionStore, DriverApi driverApi, CommonApi commonApi) {
        this.driverApi = driverApi;
        this.commonApi = commonApi;
        this.userStore = accountManager;
        this.session = sessionStore;
    }

    public Observable<ResponseWrapper<RescueRecord>> fetchCurrentOrder() {
        return this.driverApi.getCurrentOrder(this.userStore.getUserId()).doOnNext(new RescueIdResultConsumer(this));
    }

    public Observable<ResponseWrapper<DriverInfo>> fetchDutyInfo() {
        return this.driverApi.getDriverInfo(this.userStore.getUserId()).doOnNext(new DutyStatusDetailConsumer(this));
    }

    public Observable<ResponseWrapper<OrderPage>> fetchRescueList(int status, String keywords, int pageIndex, int pageSize) {
        // The first argument is 4 here, where DutyRepository passes 2; both nulls are passed as
        // they are.
        return this.commonApi.getHisRescueList(4, this.userStore.getUserId(), session.getCenterId(), status, null, null, keywords, pageIndex, pageSize);
    }

    public Observable<ResponseWrapper<RescueDetail>> fetchRescueDetail(int rescueId) {
        // The int id is wrapped in a RescueRef body because searchRescueDetail takes a request
        // object.
        RescueRef rescueRef = new RescueRef();
        rescueRef.setRescueId(rescueId);
        return this.driverApi.searchRescueDetail(rescueRef);
    }
}
