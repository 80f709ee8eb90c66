// Stand-in for Huawei HMS's call failure (the HMS services can't be had here).
package com.huawei.hms.common;

/**
 * Carries only a message here; HMS's ApiException also has a status code.
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
