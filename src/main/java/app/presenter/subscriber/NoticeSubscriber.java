/*
 * Observer for notice article lists. It files its subscription with RefreshTask's disposables,
 * hands each reply's model to the task's notice view and reports transport errors through
 * onFailure.
 */
package app.presenter.subscriber;

import app.common.base.ArticleListCallback;
import app.common.base.BaseCallback;
import app.common.bean.ArticleList;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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
        ArticleListCallback view = task.noticeView;
        if (view != null) {
            // The model is passed on as received, and retcode and msg are not consulted here.
            view.onArticles(body.model);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The parsed error's code and prompt text reach the view, as in ListSubscriber.
        ApiErrorParser error = ApiErrorParser.parse(e);
        BaseCallback view = task.noticeView;
        if (view != null) {
            // When the request fails, hideLoading runs before onFailure.
            view.hideLoading();
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        BaseCallback view = task.noticeView;
        if (view != null) {
            // Hiding the loading indicator on completion pairs with the showLoading call that
            // RefreshTask.loadNotices makes before the request.
            view.hideLoading();
        }
    }

}
