package app.presenter.subscriber;

import app.common.base.OrderPageCallback;
import app.network.api2.ProfileService;

/**
 * Holds recordView and profileService. RecordSubscriber checks recordView for null before each
 * callback.
 */
public class RecordTask extends DisposableHolder {

    public OrderPageCallback recordView;
    public ProfileService profileService;

    public RecordTask(OrderPageCallback view, ProfileService repository) {
        this.recordView = view;
        this.profileService = repository;
    }


}
