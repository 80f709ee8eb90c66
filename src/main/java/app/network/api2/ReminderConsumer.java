/*
 * Acts as an Rx side-effect consumer that holds the RescueRepository whose AccountManager it
 * writes to. The status value is chosen when the consumer is built, not read from the response.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import io.reactivex.functions.Consumer;

/**
 * Stores the fixed duty status in AccountManager, only after a successful response.
 */
public class ReminderConsumer implements Consumer {
    public final int dutyStatus;
    public final RescueRepository repository;

    public ReminderConsumer(RescueRepository rescueRepository, int dutyStatus) {
        this.repository = rescueRepository;
        this.dutyStatus = dutyStatus;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // The model is never read, so a successful response with an empty body still saves the
        // status.
        if (((ResponseWrapper) obj).isSuccess()) {
            this.repository.userStore.saveDutyStatus(this.dutyStatus);
        }
    }
}
