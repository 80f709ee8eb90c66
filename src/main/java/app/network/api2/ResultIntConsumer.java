/*
 * Writes into the doctor prefs of the DutyRepository it holds, where ReminderConsumer writes into
 * AccountManager. The status comes from the constructor, never from the response body.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import io.reactivex.functions.Consumer;

/**
 * Saves the fixed duty status, but only when the response reports success.
 */
public class ResultIntConsumer implements Consumer {
    public final int dutyStatus;
    public final DutyRepository repository;

    public ResultIntConsumer(DutyRepository dutyRepository, int dutyStatus) {
        this.repository = dutyRepository;
        this.dutyStatus = dutyStatus;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // The model is not read, so only the success flag decides whether the save happens.
        if (((ResponseWrapper) obj).isSuccess()) {
            this.repository.prefs.saveDutyStatus(this.dutyStatus);
        }
    }
}
