/*
 * Holds the call screen, the DutyRepository and, through DisposableHolder, the call invite's
 * subscriptions; CallObserver reads view and disposables from it.
 */
package app.emergency.medical.client.doctor.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.RescueMessageView;

/**
 * Holds the call screen and the doctor repository while the call invite is sent.
 */
public class CallPresenter extends DisposableHolder {
    public RescueMessageView view;
    public DutyRepository repository;

    public CallPresenter(RescueMessageView view, DutyRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Drops the running request and the screen, so no result reaches a closed screen.
     */
    public void detach() {
        dispose();
        view = null;
    }
}
