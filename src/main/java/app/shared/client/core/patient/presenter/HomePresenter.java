/*
 * Presenter for the patient home screen. Each request delivers its result on the main thread and
 * keeps its disposable in disposables, so destroy can cancel them all before dropping the view.
 * Successful answers go to the matching HomeView callback, and refusals and thrown errors go to
 * onFailure through answered and fail. Every callback checks view first, because an answer may
 * arrive after destroy has cleared it.
 */
package app.shared.client.core.patient.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.network.api2.LocationRepository;
import app.network.api2.SettingsService;
import app.presenter.subscriber.DisposableHolder;
import app.shared.client.core.patient.view.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The home screen's requests: the helper's current call, agreement contents and a new call for
 * help.
 */
public class HomePresenter extends DisposableHolder {
    public HomeView view;
    public SettingsService settingsRepository;
    public LocationRepository rescueRepository;

    public HomePresenter(HomeView view, SettingsService settingsRepository, LocationRepository rescueRepository) {
        this.view = view;
        this.settingsRepository = settingsRepository;
        this.rescueRepository = rescueRepository;
    }

    /**
     * The helper's open call (null when none) goes to onCurrentRescue with action; a refusal or a
     * failed request goes to onFailure.
     */
    public void loadCurrentRescue(final int action) {
        // The action is only echoed back, which lets the view tell which caller asked for the
        // current rescue.
        disposables.add(rescueRepository.fetchCurrentRescue().observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (view != null && answered(body)) {
                view.onCurrentRescue(action, body.model);
            }
        }, this::fail));
    }

    /**
     * The agreement of the given type goes to onMessageContent; it is null when it could not be had.
     */
    public void loadMessageContent(final int type) {
        disposables.add(settingsRepository.fetchAgreement(type).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (view != null) {
                // A refused answer is not reported as a failure here; the view just gets null
                // along with the type.
                view.onMessageContent(type, body.isSuccess() ? body.model : null);
            }
        }, e -> {
            if (view != null) {
                view.onMessageContent(type, null);
            }
        }));
    }

    /**
     * Calls for help from the given place; the new call goes to onCallRescueResult.
     */
    public void callRescue(String address, double longitude, double latitude) {
        if (view != null) {
            view.showLoading();
        }
        // The user id is read from the store at call time, so the request uses whoever is logged
        // in at that moment.
        disposables.add(rescueRepository.helperApi.callRescue(rescueRepository.userStore.getUserId(), address, longitude, latitude)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
                    // answered reports a refusal itself, so only a success reaches the result
                    // callback.
                    if (view != null && answered(body)) {
                        view.hideLoading();
                        view.onCallRescueResult(body.model);
                    }
                }, this::fail));
    }

    public void destroy() {
        // Disposing before clearing view cancels pending requests first; the null checks still
        // cover an answer already queued on the main thread.
        dispose();
        view = null;
    }

    /** True on success; a refusal is passed to onFailure. */
    private boolean answered(ResponseWrapper<?> body) {
        if (body.isSuccess()) {
            return true;
        }
        // Callers check view before calling, because it is used here without a check; a missing
        // msg gives a null prompt.
        view.onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
        return false;
    }

    private void fail(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
        }
    }
}
