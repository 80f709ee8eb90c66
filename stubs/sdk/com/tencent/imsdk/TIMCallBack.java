// Stand-in for the Tencent IM SDK's result callback (the IM service can't be had here).
package com.tencent.imsdk;

/**
 * Has no onError here, unlike the Tencent IM SDK's TIMCallBack.
 */
public interface TIMCallBack {
    void onSuccess();
}
