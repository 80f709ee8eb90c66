/*
 * RxJava observer for the article request, tied to ArticlePresenter. The subscription goes into
 * the presenter's disposables. Each event checks presenter.callback and stops once detach has
 * cleared it. Loading is hidden only on completion.
 */
package app.common.core.main.pt.presenter;

import app.common.bean.Article;
import app.common.bean.ResponseWrapper;
import app.common.core.main.pt.view.ArticleView;
import app.error.ApiErrorParser;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Delivers an article to the presenter's view; a missing article or a failed request goes to
 * onFailure.
 */
public class ArticleSubscriber implements Observer<ResponseWrapper<Article>> {
    public final ArticlePresenter presenter;

    public ArticleSubscriber(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(ResponseWrapper<Article> body) {
        if (presenter.callback == null) {
            return;
        }
        // callback is typed as BaseCallback, so showing the article needs this cast. It holds as
        // long as callback still refers to the ArticleView given to the constructor.
        if (body.model != null) {
            ((ArticleView) presenter.callback).showDetail(body.model);
        } else {
            // Unlike the other wrappers here, msg is checked; when it is null, onFailure gets a
            // null message.
            presenter.callback.onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        if (presenter.callback != null) {
            presenter.callback.onFailure(error.code, error.msg.prompt);
        }
    }

    @Override
    public void onComplete() {
        if (presenter.callback != null) {
            presenter.callback.hideLoading();
        }
    }
}
