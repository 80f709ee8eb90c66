/*
 * Shows or hides the online duty type section and the bind car section as the clock on radio
 * choice changes: both are hidden for offline and shown for online.
 */
package app.driver.ui;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;

public class ClockOnRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DriverClockOnActivity activity;

    public ClockOnRadioListener(DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves both sections as
        // they were.
        switch (checkedId) {
            case R.id.rb_offline:
                activity.llOnlineTypeSelect.setVisibility(View.GONE);
                activity.llBindCar.setVisibility(View.GONE);
                break;
            case R.id.rb_online:
                activity.llOnlineTypeSelect.setVisibility(View.VISIBLE);
                activity.llBindCar.setVisibility(View.VISIBLE);
                break;
        }
    }
}
