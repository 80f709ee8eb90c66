/*
 * Owns the cancel screen's view and repository; CancelCaseObserver reads view and stores
 * subscriptions in the inherited disposables.
 */
package app.pt.presenter;

import app.common.base.BaseCallback;
import app.network.api2.LocationRepository;
import app.pt.contract.CancelCaseView;
import app.presenter.subscriber.DisposableHolder;

/**
 * Holds the cancel screen and the helper's repository; detachView drops the request and the view.
 */
public class CancelCasePresenter extends DisposableHolder {
    public BaseCallback view;
    public LocationRepository repository;

    public CancelCasePresenter(CancelCaseView view, LocationRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void detachView() {
        // dispose runs before view is cleared; observers check view for null, so any callback that
        // still arrives does nothing.
        dispose();
        view = null;
    }
}
