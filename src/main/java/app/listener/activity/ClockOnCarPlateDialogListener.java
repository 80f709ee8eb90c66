/*
 * Handles a pick from the car-plate dialog on the clock-on screen and keeps the plate label, the
 * driver label and the activity's ambulance id in step. Row 0 is the "none" choice. Each later row
 * maps to one entry of the activity's car list. Nothing is written when the chosen text is already
 * shown.
 */
package app.listener.activity;

import android.text.TextUtils;

import app.common.bean.AmbulanceItem;
import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class ClockOnCarPlateDialogListener implements CustomerDialogHelper.ItemSelectListener {
    public final DrClockOnActivity activity;

    public ClockOnCarPlateDialogListener(final DrClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String text) {
        // The "none" row clears both labels and stores ambulance id 0, so 0 stands for "no car
        // bound".
        if (position == 0) {
            // Skips the update when the plate already shows the "none" text, but still writes it
            // into an empty label.
            if (activity.tvCarPlate.length() == 0 || !activity.tvCarPlate.getText().toString().equals(activity.getString(R.string.info_none))) {
                activity.tvCarPlate.setText(R.string.info_none);
                activity.tvCarDriver.setText(R.string.info_none);

                DrClockOnActivity.setAmbulanceId(activity, 0);
            }
        } else {
            // The dialog rows are offset by one for the "none" row, so position 3 reads car list
            // index 2; a position past the list end is ignored.
            if ((position - 1) < DrClockOnActivity.getCarList(activity).size()) {
                if (activity.tvCarPlate.length() == 0 || !activity.tvCarPlate.getText().toString().equals(text)) {
                    activity.tvCarPlate.setText(text);
                    final AmbulanceItem item = DrClockOnActivity.getCarList(activity).get(position - 1);
                    activity.tvCarDriver.setText(TextUtils.isEmpty(item.driverName) ? activity.getString(R.string.info_none) : item.driverName);

                    DrClockOnActivity.setAmbulanceId(activity, item.ambulanceId);
                }
            }
        }
    }
}
