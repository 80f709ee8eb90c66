// Stand-in for Huawei HMS Push's send failure (the HMS push service can't be had here); the
// stand-in sends no upstream messages, so it never raises one.
package com.huawei.hms.push;

public class SendException extends Exception {
    private final int errorCode;

    public SendException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
