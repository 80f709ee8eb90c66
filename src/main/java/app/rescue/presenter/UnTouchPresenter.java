/*
 * Holds the TipView and DutyRepository; UnTouchSubmitObserver reads view and adds its subscription
 * to the inherited disposables.
 */
package app.rescue.presenter;

import app.network.api2.DutyRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.TipView;

/**
 * The scene record of a patient not reached; the screen sends it through repository.
 */
public class UnTouchPresenter extends DisposableHolder {
    public TipView view;
    public DutyRepository repository;

    public UnTouchPresenter(TipView view, DutyRepository repository) {
        super();
        this.view = view;
        this.repository = repository;
    }
}
