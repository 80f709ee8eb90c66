/*
 * Callback for version checks that delivers either version details or an API version, and reports
 * business errors through a method of its own, apart from onFailure.
 */
package app.common.base;

import app.common.bean.ApiVersion;
import app.common.bean.VersionInfo;

public interface UpdateCallback extends BaseCallback {
    void onVersionInfo(VersionInfo versionInfo);

    void onApiVersion(ApiVersion apiVersion);

    void onBusinessError(int errorCode, String errorMessage);
}
