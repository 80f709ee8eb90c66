// Stand-in for Huawei HMS's instance id (the HMS push service can't be had here). getToken gives
// this device a push token, random and kept for the process, for an app that names its app id; an
// empty app id is refused with an ApiException.
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    private String token;

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException("no app id");
        }
        // Made locally and returned at once, where HMS fetches the token from its servers.
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
