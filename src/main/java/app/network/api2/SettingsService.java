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
    public SessionStore sessionService;
    public ConfigApi apiService;

    public SettingsService(SessionStore session, ConfigApi config) {
        this.sessionService = session;
        this.apiService = config;
    }

    public static SessionStore getSession(SettingsService service) {
        return service.sessionService;
    }

    /**
     * Returns app version info; nothing from the result is stored.
     */
    public Observable<ResponseWrapper<VersionInfo>> fetchAppVersionInfo() {
        return this.apiService.getAppVersionInfo();
    }

    /**
     * Requests the API version for the current center id; ApiVersionConsumer then stores it, with
     * "v1" as the fallback.
     */
    public Observable<ResponseWrapper<ApiVersion>> fetchApiVersion() {
        return this.apiService.getApiVersion(new CenterRequest(this.sessionService.getCenterId())).doOnNext(new ApiVersionConsumer(this));
    }

    /**
     * Fetches the agreement for the type; the result is not stored.
     */
    public Observable<ResponseWrapper<MessageContent>> fetchAgreement(int type) {
        TypeRequest typeRequest = new TypeRequest();
        typeRequest.setType(type);
        return this.apiService.getAgreement(typeRequest);
    }
}
