/*
 * Observer for the accept or refuse request sent by DrMainPresenter.confirmOrder. It registers
 * with the presenter's disposables and rereads presenter.view on every event, so nothing reaches a
 * destroyed screen. The loading that confirmOrder shows is hidden on completion or on error.
 */
package client.app.core.module.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.rescue.view.RescueStatusView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports the answer to a new order: an accepted order goes to showUpdate, a refused one to
 * showRemove, each with the server's message; a failed request goes to showOptions.
 */
public class OrderConfirmSubscriber implements Observer<ResponseWrapper<Object>> {
    public final DrMainPresenter presenter;
    public final int isAccept;

    public OrderConfirmSubscriber(DrMainPresenter presenter, int isAccept) {
        this.presenter = presenter;
        this.isAccept = isAccept;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        RescueStatusView view = presenter.view;
        if (view != null) {
            // Only 1 counts as accepting; any other value, 2 included, goes to showRemove. The
            // server's retcode is passed on whether or not the request succeeded.
            if (isAccept == 1) {
                view.showUpdate(wrapper.retcode, wrapper.msg.prompt);
            } else {
                view.showRemove(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        RescueStatusView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // A failed request is shown through showOptions, the same path the other doctor
            // subscribers use for failures.
            view.showOptions(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        RescueStatusView view = presenter.view;
        if (view != null) {
            view.hideLoading();
        }
    }
}
