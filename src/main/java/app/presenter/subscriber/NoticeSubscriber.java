package app.presenter.subscriber;

import app.common.base.ArticleListCallback;
import app.common.base.BaseCallback;
import app.common.bean.ArticleList;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers ArticleList responses to the task's noticeView.
 */
public class NoticeSubscriber implements Observer<ResponseWrapper<ArticleList>> {
    public final RefreshTask task;

    public NoticeSubscriber(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<ArticleList> body) {
        ArticleListCallback response = task.noticeView;
        if (response != null) {
            // The model is passed on as it is, null included. There is no onFailure branch for
            // business errors here.
            response.onArticles(body.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        BaseCallback response = task.noticeView;
        if (response != null) {
            // When the request fails, hideLoading runs before onFailure.
            response.hideLoading();
            response.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        BaseCallback response = task.noticeView;
        if (response != null) {
            response.hideLoading();
        }
    }

}
