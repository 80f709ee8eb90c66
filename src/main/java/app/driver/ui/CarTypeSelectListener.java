/*
 * Handles a pick from the car type list. When the index is in range and the name differs from the
 * type shown, it shows the new type and resets the plate text to the none string, because
 * CarPlateSelectListener looks up plates by the type text on screen.
 */
package app.driver.ui;

import cn.com.zenvifen.e120.driver.R;
import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class CarTypeSelectListener implements CustomerDialogHelper.ItemSelectListener {
    public final DriverClockOnActivity activity;
    /**
     * Only its length is read here, to bound the picked index; the chosen name itself arrives
     * through onItemSelected.
     */
    public final String[] carTypes;

    public CarTypeSelectListener(DriverClockOnActivity activity, String[] carTypes) {
        this.activity = activity;
        this.carTypes = carTypes;
    }

    @Override
    public void onItemSelected(int which, String typeName) {
        if (which < carTypes.length) {
            // 旧值判断，防止不必要的重复操作
            if (activity.tvCarType.length() == 0 || !activity.tvCarType.getText().toString().equals(typeName)) {
                // 更新数据
                activity.tvCarType.setText(typeName);
                // 重置车牌
                activity.tvCarPlate.setText(activity.getString(R.string.info_none));
            }
        }
    }
}
