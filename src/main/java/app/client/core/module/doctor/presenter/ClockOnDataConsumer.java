/*
 * RxJava observer for one stream whose raw ResponseWrapper values carry either a DoctorInfo or a
 * ConfigList. Each value is dispatched by instanceof to the matching OrderView method. The
 * subscription joins the presenter's disposables, and every event re-reads presenter.callback and
 * skips a null view. Loading is hidden only once the whole stream completes or fails, so it stays
 * up across both answers.
 */
package app.client.core.module.doctor.presenter;

import app.common.bean.ConfigList;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.DoctorInfo;
import app.rescue.view.OrderView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Routes the doctor info and the duty-type list, which arrive on one stream, by model type.
 */
public class ClockOnDataConsumer implements Observer<ResponseWrapper> {
    public final ClockOnPresenter presenter;

    public ClockOnDataConsumer(ClockOnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final OrderView view = presenter.callback;
        if (view != null) {
            // The model type is checked before success. A wrapper with a null or unrecognised
            // model reaches onFailure only when isSuccess is false; a successful one is silently
            // ignored.
            if (wrapper.model instanceof DoctorInfo)
                view.showDoctorInfo((DoctorInfo) wrapper.model);
            else if (wrapper.model instanceof ConfigList)
                view.showOrderDetail((ConfigList) wrapper.model);
            else if (!wrapper.isSuccess())
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final OrderView view = presenter.callback;
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
            // onError ends the stream without onComplete, so loading must also be hidden here.
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        final OrderView view = presenter.callback;
        if (view != null)
            view.hideLoading();
    }
}
