/*
 * Item-select callback for the area choice: writes the picked text into the activity's tvArea, and
 * the position is ignored.
 */
package app.common.core.main.pt.listener;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;

public class AreaPicker implements CustomerDialogHelper.ItemSelectListener {
    public final PtAddCardActivity activity;

    public AreaPicker(PtAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.tvArea.setText(item);
    }
}
