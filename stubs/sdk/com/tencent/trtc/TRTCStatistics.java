// Stand-in for TRTC's call statistics (calls can't be had here); the stand-in reports none.
package com.tencent.trtc;

public class TRTCStatistics {
}
