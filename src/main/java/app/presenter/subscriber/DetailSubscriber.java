/*
 * Observer for version-info replies. It files its subscription with ProfileTask's disposables and
 * routes each reply, error or completion to the task's view.
 */
package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.UpdateCallback;
import app.common.bean.ResponseWrapper;
import app.common.bean.VersionInfo;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers VersionInfo responses to the task's view. Business errors go through
 * onBusinessError, not onFailure.
 */
public class DetailSubscriber implements Observer<ResponseWrapper<VersionInfo>> {

    public final ProfileTask task;

    public DetailSubscriber(ProfileTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adding the subscription to the task's CompositeDisposable lets DisposableHolder.dispose
        // cancel the request together with the task's other requests.
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<VersionInfo> body) {
        if (body != null && body.model != null) {
            UpdateCallback view = task.view;
            if (view != null) {
                view.onVersionInfo(body.model);
            }
        } else {
            UpdateCallback view = task.view;
            if (view != null) {
                // A null body gives code -1 and an empty prompt. A body without msg keeps its
                // retcode but sends an empty prompt, so retcode 3 with msg null becomes
                // onBusinessError(3, "").
                view.onBusinessError(body == null ? -1 : body.retcode,
                        body != null && body.msg != null ? body.msg.prompt : "");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        UpdateCallback view = task.view;
        if (view != null) {
            // hideLoading runs before onBusinessError here, which is the reverse of the order in
            // ModelSubscriber.
            view.hideLoading();
            view.onBusinessError(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        BaseCallback view = task.view;
        if (view != null) {
            // After a normal completion, loading is hidden here, including after onNext has
            // reported a business error.
            view.hideLoading();
        }
    }

}
