/*
 * Request body naming the knowledge catalog entry to fetch by id.
 */
package app.model.knowledge;

public class KnowledgeCatalogInfoRequest {
    public long id;

    public KnowledgeCatalogInfoRequest(long id) {
        this.id = id;
    }
}
