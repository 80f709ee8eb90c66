// Stand-in for Huawei HMS Push's message (the HMS push service can't be had here): the data that
// HmsMessageService.deliver hands to the app.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
