/*
 * Observer for CaseRecordPresenter.getRescueInfo. It registers its subscription with the presenter
 * and hides loading on either outcome. It always calls showRescueInfo, so the view gets data and
 * errors through one entry point.
 */
package app.emergency.medical.client.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.RescueDetail;
import app.rescue.view.RescueInfoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands the current rescue to the view, or null with the server's prompt when the request is
 * refused; a success without a rescue carries no message.
 */
public class CaseRecordInfoObserver implements Observer<ResponseWrapper<RescueDetail>> {
    public final CaseRecordPresenter presenter;

    public CaseRecordInfoObserver(CaseRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueDetail> wrapper) {
        final RescueInfoView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // A success passes a null message even when model is null; a refusal passes the model,
            // which may be null, along with the prompt.
            view.showRescueInfo(wrapper.model, wrapper.isSuccess() ? null : wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final RescueInfoView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // A transport failure is given no rescue, only the parsed prompt.
            view.showRescueInfo(null, error.msg.prompt);
        }
    }

    /**
     * Nothing to do here, since onNext already hid the loading indicator.
     */
    @Override
    public void onComplete() {
    }
}
