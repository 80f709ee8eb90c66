package app.presenter.subscriber;

import app.common.base.UpdateCallback;
import app.network.api2.ServiceRequestFactory;
import app.network.api2.SettingsService;

/**
 * Shared by DetailSubscriber, ListSubscriber and EmptySubscriber. The subscribers check rescueView
 * for null before each callback.
 */
public class ProfileTask extends DisposableHolder {
    public UpdateCallback rescueView;
    public SettingsService rescueRepository;
    public ServiceRequestFactory settingsRepository;

    public ProfileTask(
            UpdateCallback view,
            SettingsService repository,
            ServiceRequestFactory settingsRepository
    ) {
        this.rescueView = view;
        this.rescueRepository = repository;
        this.settingsRepository = settingsRepository;
    }

}
