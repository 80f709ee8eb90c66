// Stand-in for Umeng's analytics agent (an analytics service, not rebuilt here): nothing is
// collected or sent.
package com.umeng.analytics;

public class MobclickAgent {
    /**
     * Umeng's PageMode also offers MANUAL.
     */
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
