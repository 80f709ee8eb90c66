/*
 * Fetches one article by id through ArticleApi and returns the call's Observable unchanged, with
 * no consumer attached and nothing cached.
 */
package app.network.api2;

import app.common.bean.Article;
import app.common.bean.ResponseWrapper;
import app.hospital.core.AppHolder;
import app.network.api.ArticleApi;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import io.reactivex.Observable;

public class DutyService {

    public static DutyService instance;
    public ArticleApi service;

    public DutyService(SessionStore sessionService, AppHolder appHolder, ArticleApi articleApi) {
        this.service = articleApi;
    }

    /**
     * articleId is passed through as given, with no check on zero or negative ids.
     */
    public Observable<ResponseWrapper<Article>> fetchArticle(long articleId) {
        return this.service.getArticleInfo(articleId);
    }
}
