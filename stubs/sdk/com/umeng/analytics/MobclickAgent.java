// Stand-in for Umeng's analytics agent (an analytics service, not rebuilt here). It only records
// the page collection mode; nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private static PageMode pageMode;

    public static synchronized void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized PageMode getPageCollectionMode() {
        return pageMode;
    }
}
