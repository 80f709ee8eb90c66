// Stand-in for the Tencent IM SDK's manager (the IM service can't be had here). It keeps the user
// that logged in within this process; the stand-in chat needs no server, so a login always
// succeeds.
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void autoLogin(String identifier, TIMCallBack callback) {
        loginUser = identifier;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The identifier of the logged-in user, empty before any login. */
    public String getLoginUser() {
        return loginUser;
    }
}
