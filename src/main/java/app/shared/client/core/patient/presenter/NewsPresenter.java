/*
 * Article-list presenter for the news tab, built on RefreshTask. It only overrides loadNotices, so
 * that the list comes from module 2 and the answer is fed to a NoticeSubscriber bound to this
 * task.
 */
package app.shared.client.core.patient.presenter;

import app.common.base.ArticleListCallback;
import app.network.api2.DutyService;
import app.presenter.subscriber.NoticeSubscriber;
import app.presenter.subscriber.RefreshTask;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The news tab: the articles of the news module (2), where notices are module 1.
 */
public class NewsPresenter extends RefreshTask {

    public NewsPresenter(ArticleListCallback view, DutyService repository) {
        super(view, repository);
    }

    @Override
    public void loadNotices() {
        noticeRepository.service.getNoticeArticleList(2).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoticeSubscriber(this));
    }
}
