/*
 * Wraps any request body for sending: the body becomes a JSON tree under args, alongside the
 * session token and a device description.
 */
package app.common.bean;

import android.os.Build;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public class RequestEnvelope<T> {
    public JsonElement args;
    public String token;
    public String deviceinfo;

    public RequestEnvelope(T bodyModel, String token) {
        GsonBuilder builder = new GsonBuilder();
        // Keeps null fields of the body as explicit JSON nulls instead of leaving them out.
        builder.serializeNulls();
        this.args = builder.create().toJsonTree(bodyModel);
        this.token = token;
        String osName = "Android";
        // Builds semicolon-separated key:value pairs from Android Build values. The app version
        // code is fixed at 117, the same as ClientInfo.build.
        deviceinfo = String.format("OS:%s;Manufacturer:%s;Brand:%s;Model:%s;MobileSDK:%d;OSRelease:%s;AppVersionCode:%d"
                , osName
                , Build.MANUFACTURER
                , Build.BRAND
                , Build.MODEL
                , Build.VERSION.SDK_INT
                , Build.VERSION.RELEASE
                , 117);
    }
}
