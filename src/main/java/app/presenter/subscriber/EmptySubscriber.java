/*
 * Observer for requests whose reply is not used. It only adds its subscription to ProfileTask's
 * disposables so the task can cancel it, and does nothing on a result, an error or completion.
 */
package app.presenter.subscriber;

import app.common.bean.ResponseWrapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EmptySubscriber implements Observer<ResponseWrapper<Object>> {

    public final ProfileTask task;

    public EmptySubscriber(ProfileTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<Object> records) {

    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
    
}
