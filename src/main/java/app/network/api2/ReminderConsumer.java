package app.network.api2;

import app.common.bean.ResponseWrapper;
import io.reactivex.functions.Consumer;

/**
 * Stores the fixed code as duty status in AccountManager, only after a successful response.
 */
public class ReminderConsumer implements Consumer {
    public final int code;
    public final RescueRepository repository;

    public ReminderConsumer(RescueRepository rescueRepository, int i) {
        this.repository = rescueRepository;
        this.code = i;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        if (((ResponseWrapper) obj).isSuccess()) {
            this.repository.userStore.saveDutyStatus(this.code);
        }
    }
}
