/*
 * Request body carrying the id of the catalog to list.
 */
package app.model.knowledge;

public class KnowledgeCatalogListRequest {
    public long id;

    public KnowledgeCatalogListRequest(long id) {
        this.id = id;
    }
}
