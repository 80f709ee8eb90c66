package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's result callback (the IM service can't be had here).
 */
public interface TIMCallBack {
    void onSuccess();
}
