/*
 * Retrofit interface whose methods each POST a RequestEnvelope as the request body and return an
 * RxJava Observable of ResponseWrapper. Placeholders in each path are filled from the matching
 * String arguments. Because every path starts with "/", Retrofit resolves it from the host root,
 * so any path part of the base URL is dropped.
 */
package cn.com.zenvifen.e120.network;

import app.common.bean.RequestEnvelope;
import app.common.bean.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IMainRestService {
    /**
     * One of two BusinessApi overloads. For example, ("v1", "order", "create") posts to
     * /master/v1/order/create.
     */
    @POST("/master/{apiVersion}/{module}/{apiCode}")
    Observable<ResponseWrapper> BusinessApi(@Path("apiVersion") String apiVersion, @Path("module") String module, @Path("apiCode") String apiCode, @Body RequestEnvelope body);

    @POST("/master/{module}/{apiCode}")
    Observable<ResponseWrapper> MasterApi(@Path("module") String module, @Path("apiCode") String apiCode, @Body RequestEnvelope requestEnvelope);

    /**
     * RoleFirstApi and RoleSecondApi are the only methods that send an Authorization header, and
     * they pass the given string through unchanged.
     */
    @POST("/master/{apiVersion}/{apiRole}/{apiCode}")
    Observable<ResponseWrapper> RoleFirstApi(@Header("Authorization") String authHeader, @Path("apiVersion") String apiVersion, @Path("apiRole") String apiRole, @Path("apiCode") String apiCode, @Body RequestEnvelope body);

    @POST("/master/{apiVersion}/{apiRole}/{module}/{apiCode}")
    Observable<ResponseWrapper> RoleSecondApi(@Header("Authorization") String authHeader, @Path("apiVersion") String apiVersion, @Path("apiRole") String apiRole, @Path("module") String module, @Path("apiCode") String apiCode, @Body RequestEnvelope body);

    /**
     * The second BusinessApi overload is the only endpoint outside /master and takes just the
     * apiCode segment.
     */
    @POST("/api/v1/mobile/{apiCode}")
    Observable<ResponseWrapper> BusinessApi(@Path("apiCode") String apiCode, @Body RequestEnvelope body);
}
