package app.rescue.presenter;

import app.network.api2.TrackingRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.DocInfoView;

/**
 * The closed case's medical record; the screen requests it through repository.
 */
public class ResetSuccessPresenter extends DisposableHolder {
    public DocInfoView loadingIndicator;
    public TrackingRepository repository;

    public ResetSuccessPresenter(DocInfoView view, TrackingRepository repository) {
        super();
        this.loadingIndicator = view;
        this.repository = repository;
    }
}
