package app.rescue.presenter;

import app.presenter.subscriber.DisposableHolder;
import app.network.api2.ReminderConsumer;
import app.network.api2.ProfileService;
import app.network.api2.RescueRepository;
import app.rescue.view2.RescueDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DispatchPresenter extends DisposableHolder {
    public RescueRepository repository;
    public RescueDetailView view;
    public ProfileService api;

    public DispatchPresenter(RescueDetailView view, RescueRepository repository, ProfileService api) {
        super();
        this.view = view;
        this.repository = repository;
        this.api = api;
    }

    /**
     * Sends the dispatch request; the request state is reported back to the view
     * together with the server's message.
     */
    public void loadDispatchPage(int requestState, int accountType, int rescueId) {
        // Puts the view in its busy state before subscribing. DispatchObserver calls hideLoading when
        // the request ends.
        if (view != null)
            view.showLoading();

        // ReminderConsumer sits before observeOn, so it runs on the emitting thread and
        // never on the main thread. Only then are the results moved to the main thread.
        repository.driverApi.setDriverWorkInfo(repository.userStore.getUserId(), requestState, accountType, rescueId)
                .doOnNext(new ReminderConsumer(repository, requestState))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchObserver(this, requestState));
    }
}
