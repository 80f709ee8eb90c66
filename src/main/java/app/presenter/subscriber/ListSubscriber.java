package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.UpdateCallback;
import app.common.bean.ApiVersion;
import app.common.bean.ResponseWrapper;
import app.error.ApiError;

import f.a.Observer;
import f.a.b.Disposable;

/**
 * Delivers ApiVersion responses to rescueView. Unlike DetailSubscriber, it reports errors through
 * onFailure.
 */
public class ListSubscriber implements Observer<ResponseWrapper<ApiVersion>> {

    public final ProfileTask task;

    public ListSubscriber(ProfileTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.b(d);
    }

    @Override
    public void onNext(ResponseWrapper<ApiVersion> body) {
        if (body != null && body.model != null) {
            UpdateCallback recorder = task.rescueView;
            if (recorder != null) {
                recorder.onApiVersion(body.model);
            }
        } else {
            BaseCallback recorder = task.rescueView;
            if (recorder != null) {
                // A null body gives retcode -1. A missing body or msg gives an empty prompt.
                recorder.onFailure(body == null ? -1 : body.retcode,
                        body != null && body.msg != null ? body.msg.prompt : "");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = ApiError.parse(e);
        BaseCallback holder = task.rescueView;
        if (holder != null) {
            // On a transport error, onStart runs before onFailure.
            holder.onStart();
            holder.onFailure(error.code, error.info.prompt);
        }
    }

    @Override
    public void onComplete() {
        BaseCallback holder = task.rescueView;
        if (holder != null) {
            holder.onStart();
        }
    }

}
