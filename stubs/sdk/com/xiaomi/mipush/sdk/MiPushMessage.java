// Stand-in for Xiaomi MiPush's message (the MiPush service can't be had here): the content that
// PushMessageReceiver.deliver hands to the app.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "content=" + content;
    }
}
