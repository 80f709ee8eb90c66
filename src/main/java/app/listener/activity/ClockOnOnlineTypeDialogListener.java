/*
 * Applies a pick from the online-type dialog: shows the chosen text and stores that type's config
 * id as the activity's duty type.
 */
package app.listener.activity;

import cn.com.zenvifen.e120.doctor.activity.DrClockOnActivity;
import cn.com.zenvifen.e120.helper.CustomerDialogHelper;

public class ClockOnOnlineTypeDialogListener implements CustomerDialogHelper.ItemSelectListener {
    public final DrClockOnActivity activity;

    public ClockOnOnlineTypeDialogListener(final DrClockOnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String text) {
        // Here the dialog rows line up with the online-type list one to one, with no leading
        // "none" row; out-of-range positions do nothing.
        if (position < DrClockOnActivity.getOnlineTypes(activity).size()) {
            if (activity.tvOnlineType.length() == 0 || !activity.tvOnlineType.getText().toString().equals(text)) {
                activity.tvOnlineType.setText(text);
                DrClockOnActivity.setDutyType(activity, DrClockOnActivity.getOnlineTypes(activity).get(position).configId);
            }
        }
    }
}
