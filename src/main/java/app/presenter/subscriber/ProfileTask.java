package app.presenter.subscriber;

import app.common.base.UpdateCallback;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;

/**
 * Shared by DetailSubscriber, ListSubscriber and EmptySubscriber. The subscribers check view
 * for null before each callback.
 */
public class ProfileTask extends DisposableHolder {
    public UpdateCallback view;
    public SettingsService settingsService;
    public ServiceRequestFactory requestFactory;

    public ProfileTask(
            UpdateCallback view,
            SettingsService repository,
            ServiceRequestFactory requestFactory
    ) {
        this.view = view;
        this.settingsService = repository;
        this.requestFactory = requestFactory;
    }

}
