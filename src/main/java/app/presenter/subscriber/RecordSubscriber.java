/*
 * Observer for paged rescue-record replies. It files its subscription with RecordTask's
 * disposables and sends an OrderPage model to the record view. A missing model or a transport
 * error is reported through onFailure.
 */
package app.presenter.subscriber;

import app.common.base.BaseCallback;
import app.common.base.OrderPageCallback;
import app.common.bean.OrderPage;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RecordSubscriber implements Observer<ResponseWrapper<OrderPage>> {

    public final RecordTask task;

    public RecordSubscriber(RecordTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        task.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<OrderPage> body) {
        OrderPageCallback view = task.recordView;
        if (view != null) {
            if (body.model != null) {
                view.onOrderPage(body.model);
            } else {
                // A null model is reported with the wrapper's retcode and its msg prompt. Unlike
                // ListSubscriber, there is no -1 or empty-string fallback, so body and body.msg
                // are expected to be non-null here.
                view.onFailure(body.retcode, body.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the parsed prompt text goes to the view, as in the other subscribers, except
        // ModelSubscriber, which sends error instead.
        ApiErrorParser error = ApiErrorParser.parse(e);
        BaseCallback view = task.recordView;
        if (view != null) {
            // onFailure precedes hideLoading here, the same order as in ModelSubscriber.
            view.onFailure(error.code, error.msg.prompt);
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        BaseCallback view = task.recordView;
        if (view != null) {
            // Loading is hidden here after a successful stream, and in onError after a failed one.
            view.hideLoading();
        }
    }

}
