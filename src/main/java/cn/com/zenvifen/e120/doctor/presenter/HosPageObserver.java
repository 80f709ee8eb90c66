/*
 * One observer class serves both of SelectHospitalPresenter's requests, because each reply is
 * dispatched by the runtime type of its model, so the specialty list and the hospital list share
 * one path. The subscription is registered in the presenter's disposables. Every callback reads
 * presenter.view afresh and does nothing when it is null.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.CenterList;
import app.model.medicalopt.HospitalList;
import app.rescue.view.HosPageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Routes the specialty list and the hospital list by model type; without a model the server's
 * prompt goes to onFailure.
 */
public class HosPageObserver implements Observer<ResponseWrapper> {
    public final SelectHospitalPresenter presenter;

    public HosPageObserver(SelectHospitalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final HosPageView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // HospitalList is checked first. A model of any other type, or a null model, fails
            // both instanceof tests and falls to onFailure with the wrapper's retcode and prompt.
            if (wrapper.model instanceof HospitalList)
                view.showHosPage((HospitalList) wrapper.model);
            else if (wrapper.model instanceof CenterList)
                view.showCenterPage((CenterList) wrapper.model);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final HosPageView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
