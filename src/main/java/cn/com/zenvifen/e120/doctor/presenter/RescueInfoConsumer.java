/*
 * Observes the current-order request of RescueMapPresenter. On success the record goes to
 * showDetailEntry; otherwise the code and prompt of a refusal, or of a parsed error, go to
 * showCode. It keeps its subscription in the presenter's disposables and skips the view when
 * presenter.view is null.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.RescueRecord;
import app.rescue.view.DetailEntryView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the current order to showDetailEntry; a refusal or an error goes to showCode.
 */
public class RescueInfoConsumer implements Observer<ResponseWrapper<RescueRecord>> {
    public final RescueMapPresenter presenter;

    public RescueInfoConsumer(RescueMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueRecord> wrapper) {
        final DetailEntryView view = presenter.view;
        if (view != null) {
            // Success is judged by isSuccess alone, and wrapper.model is passed on as it is.
            if (wrapper.isSuccess())
                view.showDetailEntry(wrapper.model);
            else
                view.showCode(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DetailEntryView view = presenter.view;
        if (view != null)
            view.showCode(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
