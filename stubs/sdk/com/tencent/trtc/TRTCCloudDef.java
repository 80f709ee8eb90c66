// Stand-in for TRTC's definitions (calls can't be had here): the room parameters and the constants
// that the app passes.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;

    /**
     * Holds only four fields; TRTC's TRTCParams also has others, such as strRoomId and role.
     */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
    }

    /** A network quality report; the stand-in sends none. */
    public static class TRTCQuality {
    }

    /** A speaker's volume report; the stand-in sends none. */
    public static class TRTCVolumeInfo {
    }
}
