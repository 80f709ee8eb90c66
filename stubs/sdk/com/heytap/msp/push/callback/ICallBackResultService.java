// Stand-in for the OPPO/Heytap push SDK's result callback (the Heytap push service can't be had
// here). The stand-in HeytapPushManager calls onRegister; it offers nothing that would call the
// others.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);
}
