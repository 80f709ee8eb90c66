/*
 * Handles a pick from the online duty type list. When the index is in range and the name differs
 * from the one shown, it shows the name and sets the activity's duty type to the configId of the
 * config at that same position.
 */
package app.driver.ui;

import cn.com.zenvifen.e120.driver.activity.DriverClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class OnlineTypeSelectListener implements CustomerDialogHelper.ItemSelectListener {

    public final DriverClockOnActivity activity;

    public OnlineTypeSelectListener(DriverClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int pos, String typeName) {
        // The list is fetched here for the bound check and again for the lookup, so pos must index
        // the same order the dialog listed.
        if (pos < DriverClockOnActivity.getOnlineTypes(activity).size()) {
            // 旧值判断，防止不必要的重复操作
            if (activity.tvOnlineType.length() == 0 || !activity.tvOnlineType.getText().toString().equals(typeName)) {
                // 更新界面
                activity.tvOnlineType.setText(typeName);
                // 设置勤务类型
                DriverClockOnActivity.setDutyType(activity, DriverClockOnActivity.getOnlineTypes(activity).get(pos).configId);
            }
        }
    }
}
