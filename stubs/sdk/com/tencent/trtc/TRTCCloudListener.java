// Stand-in for TRTC's event listener (calls can't be had here). The stand-in TRTCCloud calls
// onEnterRoom, onExitRoom, onUserEnter, onUserExit, onUserVideoAvailable and onUserAudioAvailable,
// always on the main thread; the others are never called.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * TRTC's listener has many more callbacks, such as onRemoteUserEnterRoom and onWarning.
 */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onUserEnter(String userId) {
    }

    public void onUserExit(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    public void onStatistics(TRTCStatistics statistics) {
    }
}
