/*
 * Callback that adds delivery of a loaded article list to the shared loading and failure hooks.
 */
package app.common.base;

import app.common.bean.ArticleList;

public interface ArticleListCallback extends BaseCallback {
    void onArticles(ArticleList articles);
}
