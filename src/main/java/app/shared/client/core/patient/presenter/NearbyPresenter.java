/*
 * Presenter for the surrounding tab. It asks the location repository for hospitals near a
 * longitude and latitude, and on the main thread hands a non-null model to showHospitals or a code
 * and prompt to onFailure. Disposables are kept so that destroy cancels the request before the
 * view is dropped.
 */
package app.shared.client.core.patient.presenter;

import app.error.ApiErrorParser;
import app.network.api2.LocationRepository;
import app.presenter.subscriber.DisposableHolder;
import app.shared.client.core.patient.view.NearbyView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The surrounding tab's request: hospitals near a point.
 */
public class NearbyPresenter extends DisposableHolder {
    public NearbyView view;
    public LocationRepository repository;

    public NearbyPresenter(NearbyView view, LocationRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadNearby(double longitude, double latitude) {
        disposables.add(repository.fetchNearby(longitude, latitude).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (view == null) {
                return;
            }
            // A success with no model is shown as a failure, with a null prompt when msg is
            // missing.
            if (body.isSuccess() && body.model != null) {
                view.showHospitals(body.model);
            } else {
                view.onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
            }
        }, e -> {
            ApiErrorParser error = ApiErrorParser.parse(e);
            if (view != null) {
                view.onFailure(error.code, error.msg.prompt);
            }
        }));
    }

    public void destroy() {
        dispose();
        view = null;
    }
}
