/*
 * Request body that names one article by its id.
 */
package app.common.bean;

public class ArticleRequest {
    public long articleId;

    public ArticleRequest(long articleId) {
        this.articleId = articleId;
    }
}
