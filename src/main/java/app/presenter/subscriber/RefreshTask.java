package app.presenter.subscriber;

import app.common.base.ArticleListCallback;
import app.network.api2.DutyService;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RefreshTask extends DisposableHolder {
    public ArticleListCallback noticeView;
    public DutyService noticeRepository;

    public RefreshTask(ArticleListCallback view, DutyService repository) {
        noticeView = view;
        noticeRepository = repository;
    }

    /**
     * Calls showLoading on the view before issuing the request. Results are then observed on the
     * Android main thread.
     */
    public void loadNotices() {
        if (noticeView != null) {
            noticeView.showLoading();
        }

        // The module value is fixed at 1.
        noticeRepository.service.getNoticeArticleList(
                1
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoticeSubscriber(this));
    }

}
