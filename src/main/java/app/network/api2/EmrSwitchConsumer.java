/*
 * Stores the integer switch value from a fetchEmrSwitch response in prefs under emrSwitch. It
 * writes only when the wrapper is non-null, successful and has a model, so a failed call keeps the
 * earlier value.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import io.reactivex.functions.Consumer;

public class EmrSwitchConsumer implements Consumer {
    public final DutyRepository repository;

    public EmrSwitchConsumer(DutyRepository dutyRepository) {
        this.repository = dutyRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper != null && responseWrapper.isSuccess() && responseWrapper.model != null) {
            this.repository.prefs.store.put("emrSwitch", ((Integer) responseWrapper.model).intValue());
        }
    }
}
