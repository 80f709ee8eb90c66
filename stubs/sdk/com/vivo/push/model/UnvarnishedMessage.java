// Stand-in for vivo push's pass-through message (the vivo push service can't be had here): the text
// that OpenClientPushMessageReceiver.deliver hands to the app.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
