/*
 * Holds the hospital detail screen's view and the repository for its requests. As a
 * DisposableHolder, it owns the disposables that the hospital observers add to.
 */
package app.emergency.rescue.client.doctor.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.ToastView;

/**
 * The hospital detail: the screen sends or changes the rescue's hospital through repository.
 */
public class HospitalDetailPresenter extends DisposableHolder {
    /**
     * Read by the observers on each answer; when it is null, no view gets the result.
     */
    public ToastView callback;
    public DutyRepository repository;

    public HospitalDetailPresenter(ToastView view, DutyRepository repository) {
        super();
        this.callback = view;
        this.repository = repository;
    }
}
