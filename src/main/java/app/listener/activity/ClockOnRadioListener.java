/*
 * Shows or hides the online-type and bind-car sections on the clock-on screen as the
 * online/offline radio choice changes.
 */
package app.listener.activity;

import android.view.View;
import android.widget.RadioGroup;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.driver.R;

public class ClockOnRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DrClockOnActivity activity;

    public ClockOnRadioListener(final DrClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both sections move together: offline hides them and online shows them. Any other checked
        // id, such as the -1 a cleared group reports, leaves the visibility as it is.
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
