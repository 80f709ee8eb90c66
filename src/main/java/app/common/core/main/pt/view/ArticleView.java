/*
 * Contract for the article screen: BaseCallback's loading and failure calls plus showDetail.
 */
package app.common.core.main.pt.view;

import app.common.base.BaseCallback;
import app.common.bean.Article;

/**
 * Shows one article.
 */
public interface ArticleView extends BaseCallback {
    void showDetail(Article article);
}
