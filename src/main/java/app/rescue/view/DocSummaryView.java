/*
 * Callback taking one Article to show as a summary.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.common.bean.Article;

public interface DocSummaryView extends BaseCallback {
    void showDocSummary(Article articleItem);
}
