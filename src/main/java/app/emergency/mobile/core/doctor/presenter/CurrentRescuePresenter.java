/*
 * Presenter for the current-rescue tab. start shows loading and then calls refresh, which joins
 * four requests into one stream handled by DoctorCardSubscriber. release clears view before
 * disposing, so no later callback reaches the tab.
 */
package app.emergency.mobile.core.doctor.presenter;

import app.network.api2.DutyRepository;
import app.network.api2.SettingsService;
import app.network.api2.TrackingRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.RescueRecordView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The current-rescue tab's presenter. The tab queries the rescue, its history and the EMR record
 * through the repositories; start and refresh load the doctor's card, EMR switch and summary and
 * the system notice.
 */
public class CurrentRescuePresenter extends DisposableHolder {
    public RescueRecordView view;
    public DutyRepository rescueRepository;
    public TrackingRepository emrRepository;
    public SettingsService settingsService;

    public CurrentRescuePresenter(RescueRecordView view, DutyRepository rescueRepository,
                                  TrackingRepository emrRepository, SettingsService settingsService) {
        this.view = view;
        this.rescueRepository = rescueRepository;
        this.emrRepository = emrRepository;
        this.settingsService = settingsService;
    }

    public void start() {
        if (view != null) {
            view.showLoading();
        }
        refresh();
    }

    /**
     * The EMR switch is stored before the summary arrives, since showSummary reads it; one failure
     * does not drop the other results.
     */
    public void refresh() {
        // The sources are subscribed one after another in this order, so their answers arrive in
        // order. An error is held until the last source finishes and is then delivered once.
        Observable.concatArrayDelayError(
                rescueRepository.fetchEmrSwitch(),
                rescueRepository.fetchDoctorInfo(),
                emrRepository.fetchHomeAdvice(),
                settingsService.fetchAgreement(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoctorCardSubscriber(this));
    }

    /**
     * If refresh is called after release, the requests still go out, but the subscriber skips
     * every callback because view is null.
     */
    public void release() {
        view = null;
        dispose();
    }
}
