/*
 * Keeps the doctor's current rescue in prefs after fetchRescueInfo. A successful response with a
 * model saves its rescue id and center id, and any other response resets both to 0.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.RescueDetail;
import io.reactivex.functions.Consumer;

public class RescueIdConsumer implements Consumer {
    public final DutyRepository repository;

    public RescueIdConsumer(DutyRepository dutyRepository) {
        this.repository = dutyRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (responseWrapper.isSuccess() && responseWrapper.model != null) {
            this.repository.prefs.saveRescueId(((RescueDetail) responseWrapper.model).rescueId);
            this.repository.prefs.saveRescueCenterId(((RescueDetail) responseWrapper.model).centerId);
            // The early return stops the reset below from overwriting the values just saved.
            return;
        }
        this.repository.prefs.saveRescueId(0L);
        this.repository.prefs.saveRescueCenterId(0);
    }
}
