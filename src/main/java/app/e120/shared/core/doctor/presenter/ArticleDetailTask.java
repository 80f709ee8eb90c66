/*
 * Per-request state for an article fetch: a mutable view and DutyService, plus the disposables
 * inherited from DisposableHolder, which the subscriber fills.
 */
package app.e120.shared.core.doctor.presenter;

import app.network.api2.DutyService;
import app.presenter.subscriber.DisposableHolder;
import app.rescue.view.DocSummaryView;

/**
 * Holds the view and repository for one article's request. ArticleDetailSubscriber checks view for
 * null before each callback.
 */
public class ArticleDetailTask extends DisposableHolder {
    public DocSummaryView view;
    public DutyService repository;

    public ArticleDetailTask(DocSummaryView view, DutyService repository) {
        this.view = view;
        this.repository = repository;
    }
}
