// Stand-in for TRTC's engine implementation (real-time calls can't be had here): the one shared
// TRTCCloud of the process. Destroying it takes it out of its room first.
package com.tencent.trtc.impl;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;

public class TRTCCloudImpl extends TRTCCloud {
    private static TRTCCloudImpl shared;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) {
            shared = new TRTCCloudImpl();
        }
        return shared;
    }

    public static synchronized void destroySharedInstance() {
        if (shared != null) {
            shared.exitRoom();
            shared = null;
        }
    }
}
