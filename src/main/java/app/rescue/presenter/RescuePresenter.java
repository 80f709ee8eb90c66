package app.rescue.presenter;

import app.presenter.subscriber.DisposableHolder;
import app.network.api2.RescueRepository;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;
import app.rescue.view2.DispatchView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RescuePresenter extends DisposableHolder {
    public DispatchView view;
    public RescueRepository repository;
    public SettingsService api;
    public ServiceRequestFactory accountRepository;

    public RescuePresenter(DispatchView view,
                           RescueRepository repository,
                           SettingsService api,
                           ServiceRequestFactory accountRepository) {
        super();
        this.view = view;
        this.repository = repository;
        this.api = api;
        this.accountRepository = accountRepository;
    }

    /**
     * Loads the driver's duty info and hands it to the view.
     */
    public void loadDriverInfo() {
        // Puts the view in its busy state. RescueStatusObserver calls hideLoading when the fetch
        // completes or fails.
        if (view != null)
            view.showLoading();

        // Results are moved to the main thread before the observer touches the view.
        repository.fetchDutyInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RescueStatusObserver(this));
    }
}
