/*
 * Handles a pick from the car plate list. It looks up the ambulances for the car type shown on the
 * activity. When the picked index is in range and the plate differs from the one shown, it writes
 * the plate to the screen and stores that ambulance's id on the activity.
 */
package app.driver.ui;

import app.common.bean.AmbulanceItem;

import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

import java.util.List;

public class CarPlateSelectListener implements CustomerDialogHelper.ItemSelectListener {

    public final DriverClockOnActivity activity;

    public CarPlateSelectListener(DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int which, String carPlate) {
        String carType = activity.tvCarType.getText().toString();
        // The list is rebuilt from the car type text on screen, and the picked plate is paired
        // with its ambulance only by position, so the plate list the dialog showed must be in this
        // same order.
        List<AmbulanceItem> ambulances = DriverClockOnActivity.findAmbulances(activity, carType);
        // An index past the end is ignored; for example, with 3 ambulances, which = 3 changes
        // nothing.
        if (which < ambulances.size()) {
            // 旧值判断，防止不必要的重复操作
            if (activity.tvCarPlate.length() == 0 || !activity.tvCarPlate.getText().toString().equals(carPlate)) {
                // 更新界面
                activity.tvCarPlate.setText(carPlate);
                // 更新车辆标识符
                DriverClockOnActivity.setAmbulanceId(activity, ambulances.get(which).ambulanceId);
            }
        }
    }

}
