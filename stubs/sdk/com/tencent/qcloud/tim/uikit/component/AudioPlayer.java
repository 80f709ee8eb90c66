// Stand-in for TUIKit's voice-message player (the IM service can't be had here). The stand-in chat
// carries text only, so no recording is ever playing and there is nothing to stop.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlayRecord() {
    }
}
