/*
 * Presenter for the article screen. ArticleSubscriber reads callback and puts its subscriptions
 * into the inherited disposables. After detach, every subscriber callback sees a null callback and
 * returns.
 */
package app.common.core.main.pt.presenter;

import app.common.base.BaseCallback;
import app.common.core.main.pt.view.ArticleView;
import app.network.api2.DutyService;
import app.presenter.subscriber.DisposableHolder;

/**
 * Holds the article view and the article repository; detach drops the requests and the view.
 */
public class ArticlePresenter extends DisposableHolder {
    public BaseCallback callback;
    public DutyService repository;

    public ArticlePresenter(ArticleView view, DutyService repository) {
        this.callback = view;
        this.repository = repository;
    }

    public void detach() {
        dispose();
        callback = null;
    }
}
