/*
 * Copies the driver's duty status and hospital id from a driver-info response into the
 * AccountManager store, as the doOnNext side effect of RescueRepository.fetchDutyInfo. Nothing is
 * written when the model is null, and the success flag is not checked.
 */
package app.network.api2;

import app.account.AccountManager;
import app.common.bean.ResponseWrapper;
import app.hospital.bean.DriverInfo;
import io.reactivex.functions.Consumer;

public class DutyStatusDetailConsumer implements Consumer {
    public final RescueRepository repository;

    public DutyStatusDetailConsumer(RescueRepository rescueRepository) {
        this.repository = rescueRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        DriverInfo driverInfo = (DriverInfo) ((ResponseWrapper) obj).model;
        if (driverInfo != null) {
            AccountManager accountManager = this.repository.userStore;
            accountManager.store.put("dutyStatus", driverInfo.dutyStatus);
            accountManager.store.put("hosId", Long.valueOf(driverInfo.hosId));
        }
    }
}
