package app.network.api2;

import app.account.AccountManager;
import app.common.bean.ResponseWrapper;
import app.hospital.bean.DriverInfo;
import f.a.d.f_2;

public class DutyStatusDetailConsumer implements f_2 {
    public final RescueRepository repository;

    public DutyStatusDetailConsumer(RescueRepository rescueRepository) {
        this.repository = rescueRepository;
    }

    @Override // f.a.d.f_2
    public void accept(Object obj) throws Exception {
        DriverInfo driverInfo = (DriverInfo) ((ResponseWrapper) obj).model;
        // Only duty status and hospital id are written; unlike DutyStatusConsumer, no duty type or
        // ambulance fields are touched.
        if (driverInfo != null) {
            AccountManager accountManager = this.repository.userStore;
            accountManager.store.put("dutyStatus", driverInfo.dutyStatus);
            accountManager.store.put("hosId", Long.valueOf(driverInfo.hosId));
        }
    }
}
