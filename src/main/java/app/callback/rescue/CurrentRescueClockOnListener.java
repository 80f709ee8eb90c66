/*
 * Each tap on the action bar's right button of the current-rescue screen starts DrClockOnActivity
 * from the held fragment, passing 1 as its second argument.
 */
package app.callback.rescue;

import cn.com.zenvifen.e120.base.ui.CenterTitleActionbar;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;

public class CurrentRescueClockOnListener implements CenterTitleActionbar.OnRightClickListener {
    public final CurrentRescueFragment fragment;
    public CurrentRescueClockOnListener(CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRightClick() {
        DrClockOnActivity.start(fragment, 1);
    }
}
