package com.tencent.trtc;

/**
 * Stand-in for TRTC's call statistics (calls can't be had here); the stand-in reports none.
 */
public class TRTCStatistics {
}
