/*
 * Holds the Activity that a TabAdapter's tab selections are reported to.
 */
package app.pt.screen;

import android.app.Activity;

import cn.com.zenvifen.e120.common.adapter.TabAdapter;

/**
 * The tab strip's listener: a tab change is reported to this activity.
 */
public class TabSelectTarget implements TabAdapter.OnTabSelectListener {
    public final Activity activity;

    public TabSelectTarget(Activity activity) {
        this.activity = activity;
    }
}
