/*
 * Runs on its own thread. It reads the app id from the AGConnect config, asks HMS for a push
 * token, and stores the token in PushHelper.hwToken, where getPushInfo reads it.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

public class HuaweiTokenFetcher extends Thread {
    public final Context context;
    public final PushHelper pushHelper;
    public HuaweiTokenFetcher(PushHelper pushHelper,Context context) {
        this.context=context;
        this.pushHelper=pushHelper;
    }

    @Override
    public void run() {
        try {
            String appId=com.huawei.agconnect.config.AGConnectServicesConfig.fromContext(context).getString("client/app_id",null);
            String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
            Log.i("PushHelper",  "getHwToken: get token success");
            // An empty token leaves any earlier hwToken in place, while an ApiException clears it
            // to null.
            if(!TextUtils.isEmpty(token))
            {
                pushHelper.hwToken = token;
            }
        } catch (ApiException e) {
            String message = "getHwToken: get token failed, e=" + e;
            pushHelper.hwToken = null;
        }
    }
}
