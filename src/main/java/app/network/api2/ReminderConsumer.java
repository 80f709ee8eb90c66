package app.network.api2;

import app.common.bean.ResponseWrapper;
import f.a.d.f_2;

/**
 * Stores the fixed code as duty status in AccountManager, only after a successful response.
 */
public class ReminderConsumer implements f_2 {
    public final int code;
    public final RescueRepository repository;

    public ReminderConsumer(RescueRepository rescueRepository, int i) {
        this.repository = rescueRepository;
        this.code = i;
    }

    @Override // f.a.d.f_2
    public void accept(Object obj) throws Exception {
        if (((ResponseWrapper) obj).isSuccess()) {
            this.repository.userStore.saveDutyStatus(this.code);
        }
    }
}
