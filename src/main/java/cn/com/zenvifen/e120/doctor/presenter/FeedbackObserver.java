/*
 * Reports the reply to a feedback submission straight to the FeedbackActivity it was built with.
 * onNext hides the loading state, toasts the server's prompt, and finishes the activity only on
 * success. onError parses the throwable and hands its code and prompt to the activity's onFailure.
 */
package cn.com.zenvifen.e120.doctor.presenter;

import a.b.i.a.AppUtils;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import cn.com.zenvifen.e120.doctor.activity.FeedbackActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the server's prompt for a feedback; the screen closes once the server has taken it.
 */
public class FeedbackObserver implements Observer<ResponseWrapper<Object>> {
    public final FeedbackActivity activity;

    public FeedbackObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseWrapper<Object> wrapper) {
        activity.hideLoading();
        // The prompt is toasted on both success and refusal; only success closes the screen.
        AppUtils.showShortToast(activity, wrapper.msg.prompt);
        if (wrapper.isSuccess()) {
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ApiErrorParser error = ApiErrorParser.parse(throwable);
        activity.onFailure(error.code, error.msg.prompt);
    }

    @Override
    public void onComplete() {
    }
}
