/*
 * Presenter for the home tab's rescue status. The map helper calls refresh through
 * RefreshCallback, which fetches the open call; the view may then ask loadAmbulance for the
 * ambulance's position. Answers are observed on the main thread and kept in disposables. answered
 * and fail route refusals and errors to onFailure, and destroy cancels requests before clearing
 * the view.
 */
package app.shared.client.core.patient.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.network.api2.LocationRepository;
import app.presenter.subscriber.DisposableHolder;
import app.shared.client.core.patient.view.RescueStatusView;
import cn.com.zenvifen.e120.sdk.gaode.HomeMapHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The home tab's requests: the helper's open call and its ambulance's position. Without a logged-in
 * helper there is no call to ask for.
 */
public class RescueStatusPresenter extends DisposableHolder implements HomeMapHelper.RefreshCallback {
    public RescueStatusView view;
    public LocationRepository repository;

    public RescueStatusPresenter(RescueStatusView view, LocationRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void refresh() {
        // A refresh after destroy does nothing, so a map helper that is still running cannot start
        // requests for a dead view.
        if (view == null) {
            return;
        }
        // A user id of 0 skips the request and clears the view's call with null.
        if (repository.userStore.getUserId() == 0) {
            view.showRescue(null);
            return;
        }
        disposables.add(repository.fetchCurrentRescue().observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (answered(body)) {
                view.showRescue(body.model);
            }
        }, this::fail));
    }

    public void loadAmbulance(long ambulanceId) {
        disposables.add(repository.helperApi.getAmbulanceLocation(ambulanceId).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (answered(body)) {
                view.showAmbulance(body.model);
            }
        }, this::fail));
    }

    public void destroy() {
        dispose();
        view = null;
    }

    /** True on success while a view is there; a refusal is passed to onFailure. */
    private boolean answered(ResponseWrapper<?> body) {
        // Both checks read view, so a refusal that arrives after destroy is dropped silently.
        if (view != null && !body.isSuccess()) {
            view.onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
        }
        return view != null && body.isSuccess();
    }

    private void fail(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
        }
    }
}
