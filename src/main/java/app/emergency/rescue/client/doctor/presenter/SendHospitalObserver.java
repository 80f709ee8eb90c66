/*
 * Reuses ChangeHospitalObserver unchanged, so a first hospital choice gets the same success and
 * failure handling.
 */
package app.emergency.rescue.client.doctor.presenter;

/**
 * The first choice of hospital; its answer is handled as a change's is.
 */
public class SendHospitalObserver extends ChangeHospitalObserver {

    public SendHospitalObserver(HospitalDetailPresenter presenter) {
        super(presenter);
    }
}
