/*
 * Records the API version the server reports under the key apiVersion in the shared session store,
 * as the side effect of fetchApiVersion. A null or failed wrapper, a null model or a blank version
 * string falls back to v1, so the key is written on every response.
 */
package app.network.api2;

import android.text.TextUtils;
import android.util.Log;
import app.common.bean.ApiVersion;
import app.common.bean.ResponseWrapper;
import io.reactivex.functions.Consumer;

public class ApiVersionConsumer implements Consumer {
    public final SettingsService owner;

    public ApiVersionConsumer(SettingsService settingsService) {
        this.owner = settingsService;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        ResponseWrapper responseWrapper = (ResponseWrapper) obj;
        // The null check runs first, so isSuccess and the model cast only run on a non-null
        // wrapper.
        if (responseWrapper == null || !responseWrapper.isSuccess() || responseWrapper.model == null || TextUtils.isEmpty(((ApiVersion) responseWrapper.model).apiVersion)) {
            Log.e("getApiVersion", "v1");
            SettingsService.getSession(this.owner).store.put("apiVersion", "v1");
            return;
        }
        Log.e("getApiVersion", ((ApiVersion) responseWrapper.model).apiVersion);
        SettingsService.getSession(this.owner).store.put("apiVersion", ((ApiVersion) responseWrapper.model).apiVersion);
    }
}
