/*
 * Holds the content view that ModelSubscriber reads, the settings service, and the inherited
 * disposables that collect its subscriptions.
 */
package app.presenter.subscriber;

import app.common.base.ContentCallback;
import app.network.api2.SettingsService;

public class ArticleTask extends DisposableHolder {
    public ContentCallback articleView;
    public SettingsService settingsService;

    public ArticleTask(ContentCallback view, SettingsService repository) {
        articleView = view;
        settingsService = repository;
    }

}
