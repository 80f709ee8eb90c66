/*
 * Observer for API-version replies. It files its subscription with ProfileTask's disposables and
 * hands the ApiVersion model to the task's view, or a failure code and prompt when there is no
 * model.
 */
package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.UpdateCallback;
import app.common.bean.ApiVersion;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers ApiVersion responses to view. Unlike DetailSubscriber, it reports errors through
 * onFailure.
 */
public class ListSubscriber implements Observer<ResponseWrapper<ApiVersion>> {

    public final ProfileTask task;

    public ListSubscriber(ProfileTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering here ties the request's lifetime to ProfileTask.dispose.
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<ApiVersion> body) {
        if (body != null && body.model != null) {
            UpdateCallback view = task.view;
            if (view != null) {
                view.onApiVersion(body.model);
            }
        } else {
            BaseCallback view = task.view;
            if (view != null) {
                // The fallbacks match DetailSubscriber: a null body gives -1 and an empty prompt.
                // For example, retcode 5 with msg null becomes onFailure(5, "").
                view.onFailure(body == null ? -1 : body.retcode,
                        body != null && body.msg != null ? body.msg.prompt : "");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // ApiErrorParser turns the throwable into a code and message, and only the message's
        // prompt text reaches the view.
        ApiErrorParser error = ApiErrorParser.parse(e);
        BaseCallback view = task.view;
        if (view != null) {
            // On a transport error, hideLoading runs before onFailure.
            view.hideLoading();
            view.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        BaseCallback view = task.view;
        if (view != null) {
            view.hideLoading();
        }
    }

}
