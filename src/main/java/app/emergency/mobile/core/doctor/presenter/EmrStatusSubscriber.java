/*
 * Passes a rescue's summary answer to the presenter's view through showSummary, and registers its
 * subscription in the presenter's disposables.
 */
package app.emergency.mobile.core.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.model.medicalopt.RescueSummary;
import app.rescue.view.RescueRecordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Updates the EMR summary; a failed query leaves the shown summary as it is.
 */
public class EmrStatusSubscriber implements Observer<ResponseWrapper<RescueSummary>> {
    public final CurrentRescuePresenter presenter;

    public EmrStatusSubscriber(CurrentRescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<RescueSummary> wrapper) {
        RescueRecordView view = presenter.view;
        // A detached view or an empty model skips the update, so whatever summary was shown last
        // stays on screen.
        if (view != null && wrapper.model != null) {
            view.showSummary(wrapper.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
