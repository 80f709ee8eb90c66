package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.UpdateCallback;
import app.common.bean.ResponseWrapper;
import app.common.bean.VersionInfo;
import app.error.ApiError;

import f.a.Observer;
import f.a.b.Disposable;

/**
 * Delivers VersionInfo responses to the task's rescueView. Business errors go through
 * onBusinessError, not onFailure.
 */
public class DetailSubscriber implements Observer<ResponseWrapper<VersionInfo>> {

    public final ProfileTask task;

    public DetailSubscriber(ProfileTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.b(d);
    }

    @Override
    public void onNext(ResponseWrapper<VersionInfo> body) {
        if (body != null && body.model != null) {
            UpdateCallback recorder = task.rescueView;
            if (recorder != null) {
                recorder.onVersionInfo(body.model);
            }
        } else {
            UpdateCallback recorder = task.rescueView;
            if (recorder != null) {
                // A null body is reported as retcode -1. A missing body or msg gives an empty
                // prompt.
                recorder.onBusinessError(body == null ? -1 : body.retcode,
                        body != null && body.msg != null ? body.msg.prompt : "");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = ApiError.parse(e);
        UpdateCallback holder = task.rescueView;
        if (holder != null) {
            // onStart runs before onBusinessError here, which is the reverse of the order in
            // ModelSubscriber.
            holder.onStart();
            holder.onBusinessError(error.code, error.info.prompt);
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
