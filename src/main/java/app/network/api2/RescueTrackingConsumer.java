package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.hospital.model.CurrentRescue;
import f.a.d.f_2;

public class RescueTrackingConsumer implements f_2 {
    public final LocationRepository repository;

    public RescueTrackingConsumer(LocationRepository locationRepository) {
        this.repository = locationRepository;
    }

    @Override // f.a.d.f_2
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        // Failure or a missing current rescue saves rescue id 0 in AppHolder, so the previous id
        // is always overwritten.
        if (!responseWrapper.isSuccess() || ((CurrentRescue) responseWrapper.model) == null) {
            LocationRepository.getUserStore(this.repository).saveRescueId(0L);
        } else {
            LocationRepository.getUserStore(this.repository).saveRescueId(((CurrentRescue) responseWrapper.model).rescueId);
        }
    }
}
