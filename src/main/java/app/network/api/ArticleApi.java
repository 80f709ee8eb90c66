/*
 * Builds RxJava Observables for article, notice and knowledge-catalog calls. Each public method
 * puts its argument into a request bean and wraps that bean in a RequestEnvelope whose second
 * argument is the empty string. It then sends the envelope through request with an operation name
 * and the class the reply model is read as. The constructor sets no fields, and all of them are
 * public, so the caller must assign host, sessionStore and the TLS pair before building a request.
 */
package app.network.api;

import a.b.i.a.AppUtils;

import android.content.Context;

import app.common.bean.Article;
import app.common.bean.ArticleList;
import app.common.bean.ArticleRequest;
import app.common.bean.ModuleRequest;
import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;
import app.common.core.SessionStore;
import app.model.knowledge.KnowledgeCatalogInfo;
import app.model.knowledge.KnowledgeCatalogInfoRequest;
import app.model.knowledge.KnowledgeCatalogList;
import app.model.knowledge.KnowledgeCatalogListRequest;

import io.reactivex.Observable;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Each request passes the host, both TLS fields, the session's API version, "article" and the
 * operation name to AppUtils.request.
 */
public class ArticleApi {

    public static ArticleApi instance;

    /**
     * Every convenience method passes this field as the host argument of request.
     */
    public String host;
    public SessionStore sessionStore;

    /**
     * Both TLS fields are handed to AppUtils.request as they are held, null included.
     */
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;

    /**
     * Construction leaves host, sessionStore and both TLS fields at null until they are assigned.
     */
    public ArticleApi(Context ctx) {
    }

    /**
     * Every caller passes host. sessionStore must be set before the first call, because
     * getApiVersion is read on every request.
     */
    public final <T> Observable<ResponseWrapper<T>> request(String host,
                                                       String apiName,
                                                       RequestEnvelope requestInfo,
                                                       Class<T> tClass) {
        // The API version is read from sessionStore each time a request is built and is not cached
        // here. A version stored after this object was created still reaches the next request.
        return AppUtils.request(
                host,
                sslSocketFactory,
                trustManager,
                this.sessionStore.getApiVersion(),
                "article",
                apiName,
                requestInfo,
                tClass);
    }

    /**
     * The id is wrapped in a KnowledgeCatalogInfoRequest, and the reply model is read as
     * KnowledgeCatalogInfo.
     */
    public Observable<ResponseWrapper<KnowledgeCatalogInfo>> getKnowledgeCatalogInfo(long id) {
        KnowledgeCatalogInfoRequest catalogInfoRequest = new KnowledgeCatalogInfoRequest(id);
        RequestEnvelope<KnowledgeCatalogInfoRequest> ri = new RequestEnvelope<>(catalogInfoRequest, "");
        return request(host, "get-knowledge-catalog-info", ri, KnowledgeCatalogInfo.class);
    }

    /**
     * The same long id goes into a KnowledgeCatalogListRequest instead, and the reply is read as a
     * list type.
     */
    public Observable<ResponseWrapper<KnowledgeCatalogList>> getKnowledgeCatalogList(long id) {
        KnowledgeCatalogListRequest catalogInfoRequest = new KnowledgeCatalogListRequest(id);
        RequestEnvelope<KnowledgeCatalogListRequest> ri = new RequestEnvelope<>(catalogInfoRequest, "");
        return request(host, "get-knowledge-catalog-list", ri, KnowledgeCatalogList.class);
    }

    public Observable<ResponseWrapper<Article>> getArticleInfo(long id) {
        ArticleRequest articleRequest = new ArticleRequest(id);
        RequestEnvelope<ArticleRequest> ri = new RequestEnvelope<>(articleRequest, "");
        return request(host, "get-article-info", ri, Article.class);
    }

    /**
     * module is an int carried in a ModuleRequest, unlike the long ids above. The reply is read as
     * ArticleList, the model type that NoticeSubscriber hands to its view.
     */
    public Observable<ResponseWrapper<ArticleList>> getNoticeArticleList(int module) {
        ModuleRequest articleRequest = new ModuleRequest(module);
        RequestEnvelope<ModuleRequest> ri = new RequestEnvelope<>(articleRequest, "");
        return request(host, "get-notice-article-list", ri, ArticleList.class);
    }

}
