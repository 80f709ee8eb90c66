// Stand-in for com.amap.api.services.core.AMapException (AMap search SDK: search needs AMap's
// servers): the result code that search listeners compare with.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
