package app.network.api2;

import app.common.bean.ResponseWrapper;
import io.reactivex.functions.Consumer;

/**
 * Saves the fixed code as duty status, but only when the response reports success.
 */
public class ResultIntConsumer implements Consumer {
    public final int code;
    public final DutyRepository repository;

    public ResultIntConsumer(DutyRepository dutyRepository, int i) {
        this.repository = dutyRepository;
        this.code = i;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        if (((ResponseWrapper) obj).isSuccess()) {
            this.repository.prefs.saveDutyStatus(this.code);
        }
    }
}
