/*
 * Receives the account info that LoginPresenter.loadAccountInfo requests after a login, and drives
 * the presenter's callback view. Its subscription is added to the presenter's disposables. The
 * loading indicator is hidden in onComplete or onError, not in onNext, so onNext only decides what
 * to show.
 */
package app.emergency.rescue.client.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.hospital.bean.DriverInfo;
import app.model.medicalopt.DoctorInfo;
import app.rescue.view.ItemListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Info of the account that just logged in, routed by its type: a doctor's to showDoctorDetail, a
 * driver's to showDriverDetail. No info shows the server's prompt.
 */
public class AccountInfoObserver implements Observer<ResponseWrapper> {
    public final LoginPresenter presenter;

    public AccountInfoObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper body) {
        ItemListView view = presenter.callback;
        // A detached view drops the answer.
        if (view == null) {
            return;
        }
        // The raw ResponseWrapper type lets one observer take either request's answer, and
        // instanceof picks the branch; a null model matches neither branch and leads to showTitle.
        if (body.model instanceof DoctorInfo) {
            view.showDoctorDetail((DoctorInfo) body.model);
        } else if (body.model instanceof DriverInfo) {
            view.showDriverDetail((DriverInfo) body.model);
        } else {
            view.showTitle(body.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        ItemListView view = presenter.callback;
        if (view != null) {
            // The loading is hidden here because RxJava never calls onComplete after onError.
            view.hideLoading();
            view.showTitle(error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.callback != null) {
            presenter.callback.hideLoading();
        }
    }
}
