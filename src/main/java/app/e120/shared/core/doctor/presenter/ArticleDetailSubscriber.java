/*
 * RxJava observer for an article request owned by an ArticleDetailTask. Its subscription goes into
 * the task's disposables, so disposing the task cancels it. Every callback reads task.view afresh
 * and does nothing once it is null.
 */
package app.e120.shared.core.doctor.presenter;

import app.common.bean.Article;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.DocSummaryView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers an Article response to the task's view.
 */
public class ArticleDetailSubscriber implements Observer<ResponseWrapper<Article>> {

    public final ArticleDetailTask task;

    public ArticleDetailSubscriber(ArticleDetailTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<Article> body) {
        // onNext leaves the loading indicator alone; onComplete hides it after the article or
        // failure has been shown.
        DocSummaryView view = task.view;
        if (view != null) {
            // A null model is reported through onFailure with the wrapper's retcode and prompt.
            if (body.model != null) {
                view.showDocSummary(body.model);
            } else {
                view.onFailure(body.retcode, body.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is parsed before the view check, so parsing happens even with no view
        // attached.
        ApiErrorParser error = ApiErrorParser.parse(e);
        DocSummaryView view = task.view;
        // Rx calls either onError or onComplete, never both, so each of them hides the loading
        // indicator.
        if (view != null) {
            view.hideLoading();
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        DocSummaryView view = task.view;
        if (view != null) {
            view.hideLoading();
        }
    }
}
