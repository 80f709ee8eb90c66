package app.network.api2;

import app.common.bean.ResponseWrapper;
import f.a.d.f_2;

/**
 * Saves the fixed code as duty status, but only when the response reports success.
 */
public class ResultIntConsumer implements f_2 {
    public final int code;
    public final DutyRepository repository;

    public ResultIntConsumer(DutyRepository dutyRepository, int i) {
        this.repository = dutyRepository;
        this.code = i;
    }

    @Override // f.a.d.f_2
    public void accept(Object obj) throws Exception {
        if (((ResponseWrapper) obj).isSuccess()) {
            this.repository.prefs.saveDutyStatus(this.code);
        }
    }
}
