package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.ContentCallback;
import app.common.bean.MessageContent;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers a MessageContent response to the task's articleView. Every callback is skipped while
 * articleView is null.
 */
public class ModelSubscriber implements Observer<ResponseWrapper<MessageContent>> {

    public final ArticleTask task;

    public ModelSubscriber(ArticleTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<MessageContent> body) {
        ContentCallback view = task.articleView;
        if (view != null) {
            // A null model is reported through onFailure with the wrapper's retcode and prompt (null
            // when the wrapper has no msg).
            if (body.model != null) {
                view.onContent(body.model);
            } else {
                view.onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        BaseCallback view = task.articleView;
        if (view != null) {
            // onFailure runs before hideLoading here, so the view sees the error first.
            view.onFailure(error.code, error.msg.error);
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        BaseCallback view = task.articleView;
        if (view != null) {
            view.hideLoading();
        }
    }

}
