/*
 * Carries the answer to LoginPresenter.loadAgreement back to the callback view. The type given at
 * construction is passed along with the content, so the view can tell apart answers for different
 * agreement types.
 */
package app.emergency.rescue.client.doctor.presenter;

import app.common.bean.MessageContent;
import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An agreement's content for the type that was asked for, handed to showItem (null when the server
 * has none); a transport error shows its prompt.
 */
public class AgreementObserver implements Observer<ResponseWrapper<MessageContent>> {
    public final LoginPresenter presenter;
    /**
     * The agreement type that was asked for; it is echoed to showItem unchanged.
     */
    public final int type;

    public AgreementObserver(LoginPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public void onNext(ResponseWrapper<MessageContent> body) {
        if (presenter.callback != null) {
            // The model is passed even when it is null, and msg is not read, so a refused answer
            // reaches the view as a null item.
            presenter.callback.showItem(type, body.model);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.callback != null) {
            // ApiErrorParser chooses the prompt; for example, a JsonParseException gets its
            // parse-error text.
            presenter.callback.showTitle(ApiErrorParser.parse(throwable).msg.prompt);
        }
    }

    @Override
    public void onComplete() {
    }
}
