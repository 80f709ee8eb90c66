/*
 * Holds the view and the two repositories the rescue map works with. It issues no requests itself;
 * RescueInfoConsumer reads its view and disposables.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.network.api2.DutyRepository;
import app.network.api2.RescueRepository;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.DetailEntryView;

/**
 * The rescue map: the screen loads the current order through rescueRepository.
 */
public class RescueMapPresenter extends DisposableHolder {
    /**
     * RescueInfoConsumer reads this on each callback, so setting it to null stops replies from
     * reaching the screen.
     */
    public DetailEntryView view;
    public DutyRepository dutyRepository;
    public RescueRepository rescueRepository;

    public RescueMapPresenter(DetailEntryView view, DutyRepository dutyRepository, RescueRepository rescueRepository) {
        super();
        this.view = view;
        this.dutyRepository = dutyRepository;
        this.rescueRepository = rescueRepository;
    }
}
