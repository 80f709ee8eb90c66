/*
 * Presenter for the knowledge tab. It fetches the catalog list and one entry by id, observes both
 * on the main thread and tracks them in disposables. answered treats a present model as success
 * whatever isSuccess says, fail reports thrown errors, and destroy cancels requests and clears the
 * view.
 */
package app.shared.client.core.patient.presenter;

import app.common.bean.ResponseWrapper;
import app.error.ApiErrorParser;
import app.network.api2.DutyService;
import app.presenter.subscriber.DisposableHolder;
import app.shared.client.core.patient.view.KnowledgeView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The knowledge tab's requests: the top-level catalog and one entry.
 */
public class KnowledgePresenter extends DisposableHolder {
    public KnowledgeView view;
    public DutyService repository;

    public KnowledgePresenter(KnowledgeView view, DutyService repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadCatalogs() {
        // The argument 0 is fixed, so only this one list is ever requested.
        disposables.add(repository.service.getKnowledgeCatalogList(0).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (answered(body)) {
                view.showCatalogs(body.model);
            }
        }, this::fail));
    }

    public void loadCatalog(long id) {
        disposables.add(repository.service.getKnowledgeCatalogInfo(id).observeOn(AndroidSchedulers.mainThread()).subscribe(body -> {
            if (answered(body)) {
                view.showCatalog(body.model);
            }
        }, this::fail));
    }

    public void destroy() {
        dispose();
        view = null;
    }

    /** True for a model while a view is there; a refusal is passed to onFailure. */
    private boolean answered(ResponseWrapper<?> body) {
        // A missing model counts as a refusal even when the server marked success, so showCatalogs
        // and showCatalog never receive null.
        if (view != null && body.model == null) {
            view.onFailure(body.retcode, body.msg != null ? body.msg.prompt : null);
        }
        return view != null && body.model != null;
    }

    private void fail(Throwable e) {
        ApiErrorParser error = ApiErrorParser.parse(e);
        if (view != null) {
            view.onFailure(error.code, error.msg.prompt);
        }
    }
}
