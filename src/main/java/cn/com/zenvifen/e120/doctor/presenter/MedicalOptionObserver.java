/*
 * MedicalOptionPresenter's requests share this observer, which dispatches each reply by the
 * runtime type of its model: a MedicalOptList goes to showUserList and a Stats to showCounts. It
 * registers its subscription in the presenter's disposables. It reads presenter.view on every
 * callback, so once the view is null the reply is dropped.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.knowledge.Stats;
import app.model.medicalopt.MedicalOptList;
import app.rescue.view.UserListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Routes the option types and the options of a type by model type; without a model the server's
 * prompt goes to onFailure.
 */
public class MedicalOptionObserver implements Observer<ResponseWrapper> {
    public final MedicalOptionPresenter presenter;

    public MedicalOptionObserver(MedicalOptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper wrapper) {
        final UserListView view = presenter.view;
        if (view != null) {
            view.hideLoading();
            // instanceof is false for null, so a reply without a model, or with a model of another
            // type, ends in onFailure with the server's retcode and prompt.
            if (wrapper.model instanceof MedicalOptList)
                view.showUserList((MedicalOptList) wrapper.model);
            else if (wrapper.model instanceof Stats)
                view.showCounts((Stats) wrapper.model);
            else
                view.onFailure(wrapper.retcode, wrapper.msg.prompt);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        final ApiErrorParser error = ApiErrorParser.parse(throwable);
        final UserListView view = presenter.view;
        if (view != null)
            view.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
