package com.huawei.hms.common;

/**
 * Stand-in for Huawei HMS's call failure (the HMS services can't be had here).
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
