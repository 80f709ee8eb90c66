/*
 * RxJava observer for MineController.loadDoctorInfo's request, passing the profile to the
 * ActionView's showDoctorList. Its subscription goes into the controller's disposables. Every
 * event re-reads controller.view, which detach sets to null, so answers arriving after detach
 * reach no screen. Loading is hidden when the stream completes or fails.
 */
package app.client.shared.core.doctor.controller;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.model.medicalopt.DoctorInfo;
import app.rescue.view.ActionView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the doctor's profile; an answer without one reports its prompt through showNotice.
 */
public class DoctorInfoObserver implements Observer<ResponseWrapper<DoctorInfo>> {
    public final MineController controller;

    public DoctorInfoObserver(MineController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        controller.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<DoctorInfo> wrapper) {
        ActionView view = controller.view;
        if (view != null) {
            // A null model counts as failure whatever the retcode; the server's code and prompt go
            // to showNotice.
            if (wrapper.model != null) {
                view.showDoctorList(wrapper.model);
            } else {
                view.showNotice(wrapper.retcode, wrapper.msg.prompt);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        ActionView view = controller.view;
        if (view != null) {
            // Hidden here because RxJava calls no onComplete after onError.
            view.hideLoading();
            view.showNotice(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        ActionView view = controller.view;
        if (view != null) {
            view.hideLoading();
        }
    }
}
