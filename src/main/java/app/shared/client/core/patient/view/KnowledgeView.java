/*
 * Callbacks from KnowledgePresenter on the main thread; both receive a non-null model, because the
 * presenter turns a missing one into onFailure.
 */
package app.shared.client.core.patient.view;

import app.common.base.BaseCallback;
import app.model.knowledge.KnowledgeCatalogInfo;
import app.model.knowledge.KnowledgeCatalogList;

/**
 * The knowledge tab: the catalog, and one entry's content.
 */
public interface KnowledgeView extends BaseCallback {
    void showCatalogs(KnowledgeCatalogList catalogs);

    void showCatalog(KnowledgeCatalogInfo catalog);
}
