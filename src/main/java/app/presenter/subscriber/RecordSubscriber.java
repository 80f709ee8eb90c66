package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.OrderPageCallback;
import app.common.bean.OrderPage;
import app.common.bean.ResponseWrapper;
import app.error.ApiError;

import f.a.Observer;
import f.a.b.Disposable;

/**
 * Delivers OrderPage responses to recordView. A null model goes to onFailure with the wrapper's
 * retcode and prompt.
 */
public class RecordSubscriber implements Observer<ResponseWrapper<OrderPage>> {

    public final RecordTask task;

    public RecordSubscriber(RecordTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.b(d);
    }

    @Override
    public void onNext(ResponseWrapper<OrderPage> body) {
        OrderPageCallback recorder = task.recordView;
        if (recorder != null) {
            if (body.model != null) {
                recorder.onOrderPage(body.model);
            } else {
                recorder.onFailure(body.retcode, body.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiError error = ApiError.parse(e);
        BaseCallback holder = task.recordView;
        if (holder != null) {
            // onFailure precedes onStart here, the same order as in ModelSubscriber.
            holder.onFailure(error.code, error.info.prompt);
            holder.onStart();
        }
    }

    @Override
    public void onComplete() {
        BaseCallback holder = task.recordView;
        if (holder != null) {
            holder.onStart();
        }
    }

}
