/*
 * Item-select callback for the hospital choice: writes the picked text into the activity's
 * tvHospital, and the position is ignored.
 */
package app.common.core.main.pt.listener;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;

public class HospitalPicker implements CustomerDialogHelper.ItemSelectListener {
    public final PtAddCardActivity activity;

    public HospitalPicker(PtAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.tvHospital.setText(item);
    }
}
