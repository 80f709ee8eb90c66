/*
 * Receives the merged stream that DriverListPresenter.loadDrivers builds from three sources. It
 * routes each response to a DriverListView by the model's runtime type: DriverInfo to showDriver,
 * OrderPage to showHistory, and MessageContent to showRescueDetail. A response with a null model
 * is treated as a failure and reported through onFailure with its retcode. The loading state that
 * loadDrivers starts ends in onComplete or onError.
 */
package app.rescue.presenter;

import app.common.bean.MessageContent;
import app.common.bean.OrderPage;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.DriverInfo;
import app.rescue.view2.DriverListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DriverListObserver implements Observer<ResponseWrapper> {
    public final DriverListPresenter presenter;

    public DriverListObserver(DriverListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        DriverListView view = presenter.view;
        if (view != null) {
            if (wrapper.model != null) {
                // A non-null model of any other type matches none of the three checks and is
                // dropped, with no failure reported.
                if (wrapper.model instanceof DriverInfo)
                    view.showDriver((DriverInfo) wrapper.model);
                else if (wrapper.model instanceof OrderPage)
                    view.showHistory((OrderPage) wrapper.model);
                else if (wrapper.model instanceof MessageContent) {
                    view.showRescueDetail((MessageContent) wrapper.model);
                }
            } else {
                // msg is dereferenced without a check, so a null-model response must carry msg.
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final DriverListView view = presenter.view;
        if (view != null) {
            // Under mergeDelayError this runs only after every source has ended. hideLoading follows
            // because onComplete will not run.
            view.onFailure(error.code, error.msg.prompt);
            view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        DriverListView view = presenter.view;
        if (view != null) {
            // Runs once, after all three merged sources have completed without error.
            view.hideLoading();
        }
    }
}
