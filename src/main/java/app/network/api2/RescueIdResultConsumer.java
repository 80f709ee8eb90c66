/*
 * Updates the driver's current rescue id in AccountManager after fetchCurrentOrder. It saves the
 * record's id on success with a model and 0 otherwise, so a failed call clears the earlier id
 * instead of keeping it.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.hospital.bean.RescueRecord;
import io.reactivex.functions.Consumer;

public class RescueIdResultConsumer implements Consumer {
    public final RescueRepository repository;

    public RescueIdResultConsumer(RescueRepository rescueRepository) {
        this.repository = rescueRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper.isSuccess() && responseWrapper.model != null) {
            this.repository.userStore.saveRescueId(((RescueRecord) responseWrapper.model).rescueId);
        } else {
            this.repository.userStore.saveRescueId(0L);
        }
    }
}
