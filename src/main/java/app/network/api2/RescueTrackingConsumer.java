/*
 * Records the helper's current rescue id in the AppHolder after fetchCurrentRescue, reaching it
 * through the LocationRepository static accessor. A failed response or a null model stores 0,
 * which clears the earlier id; otherwise the response's rescue id is saved.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.helper.bean.CurrentRescue;
import io.reactivex.functions.Consumer;

public class RescueTrackingConsumer implements Consumer {
    public final LocationRepository repository;

    public RescueTrackingConsumer(LocationRepository locationRepository) {
        this.repository = locationRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        if (!responseWrapper.isSuccess() || responseWrapper.model == null) {
            LocationRepository.getUserStore(this.repository).saveRescueId(0L);
        } else {
            LocationRepository.getUserStore(this.repository).saveRescueId(((CurrentRescue) responseWrapper.model).rescueId);
        }
    }
}
