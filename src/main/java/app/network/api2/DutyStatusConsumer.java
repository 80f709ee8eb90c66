/*
 * Copies the doctor's duty status, hospital id and duty type from a doctor-info response into
 * prefs, as the doOnNext side effect of fetchDoctorInfo. A null model leaves prefs untouched, and
 * isSuccess is not checked.
 */
package app.network.api2;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.DoctorInfo;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import io.reactivex.functions.Consumer;

public class DutyStatusConsumer implements Consumer {
    public final DutyRepository repository;

    public DutyStatusConsumer(DutyRepository dutyRepository) {
        this.repository = dutyRepository;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        DoctorInfo doctorInfo = (DoctorInfo) ((ResponseWrapper) obj).model;
        if (doctorInfo != null) {
            SessionStore prefs = this.repository.prefs;
            prefs.store.put("dutyStatus", doctorInfo.dutyStatus);
            prefs.store.put("hosId", Long.valueOf(doctorInfo.hosId));
            prefs.store.put("dutyType", doctorInfo.dutyType);
            // Each update also resets the ambulance id to 0 and clears the ambulance type name and
            // licence plate.
            prefs.store.put("ambulanceId", Long.valueOf(0L));
            prefs.store.put("ambulance_type_name", "");
            prefs.store.put("license_plate", "");
        }
    }
}
