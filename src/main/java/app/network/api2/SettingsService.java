/*
 * Fetches app configuration: version info, the API version for the current center and agreement
 * texts. Only fetchApiVersion has a side effect: it attaches ApiVersionConsumer, which writes the
 * reported version, or v1 on failure, into the shared session store. The consumer reaches that
 * store through the static getSession accessor.
 */
package app.network.api2;

import app.common.bean.ApiVersion;
import app.common.bean.CenterRequest;
import app.common.bean.MessageContent;
import app.common.bean.ResponseWrapper;
import app.common.bean.TypeRequest;
import app.common.bean.VersionInfo;
import app.common.core.SessionStore;
import app.network.api.ConfigApi;
import io.reactivex.Observable;

public class SettingsService {
    public static SettingsService instance;
    public SessionStore sessionStore;
    public ConfigApi configApi;

    public SettingsService(SessionStore session, ConfigApi config) {
        this.sessionStore = session;
        this.configApi = config;
    }

    public static SessionStore getSession(SettingsService service) {
        return service.sessionStore;
    }

    public Observable<ResponseWrapper<VersionInfo>> fetchAppVersionInfo() {
        return this.configApi.getAppVersionInfo();
    }

    public Observable<ResponseWrapper<ApiVersion>> fetchApiVersion() {
        // The request carries the center id read from the same store that the result is written
        // back to.
        return this.configApi.getApiVersion(new CenterRequest(this.sessionStore.getCenterId())).doOnNext(new ApiVersionConsumer(this));
    }

    /**
     * Fetches the agreement for the type; the result is not stored.
     */
    public Observable<ResponseWrapper<MessageContent>> fetchAgreement(int type) {
        TypeRequest typeRequest = new TypeRequest();
        typeRequest.setType(type);
        return this.configApi.getAgreement(typeRequest);
    }
}
