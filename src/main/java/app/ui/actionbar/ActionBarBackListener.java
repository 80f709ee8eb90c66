/*
 * Forwards a click on the action bar's back control to the bar's backListener. That listener must
 * be set before any click, because it is called without a null check.
 */
package app.ui.actionbar;

import android.view.View;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;

public class ActionBarBackListener implements View.OnClickListener {

    public final CenterTitleActionbar actionBar;

    public ActionBarBackListener(CenterTitleActionbar actionBar) {
        this.actionBar = actionBar;
    }

    @Override
    public void onClick(View view) {
        this.actionBar.backListener.onBackClick();
    }

}
