/*
 * Holds the DocInfoView and TrackingRepository; ResetSuccessLoadObserver reads view and adds its
 * subscription to the inherited disposables.
 */
package app.rescue.presenter;

import app.network.api2.TrackingRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.DocInfoView;

/**
 * The closed case's medical record; the screen requests it through repository.
 */
public class ResetSuccessPresenter extends DisposableHolder {
    public DocInfoView view;
    public TrackingRepository repository;

    public ResetSuccessPresenter(DocInfoView view, TrackingRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }
}
