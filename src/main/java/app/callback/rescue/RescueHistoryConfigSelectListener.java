/*
 * Turns a checked option in the history screen's duration list into a date range. The selected
 * position indexes the fragment's durationOptions, and that item's configId is passed to the
 * date-duration view's setDateDurationByNow.
 */
package app.callback.rescue;

import app.common.bean.ConfigItem;
import cn.com.zenvifen.e120.common.adapter.ConfigSelectAdapter;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

public class RescueHistoryConfigSelectListener implements ConfigSelectAdapter.OnConfigSelectListener {

    public final RescueHistoryFragment fragment;

    public RescueHistoryConfigSelectListener(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigSelected(boolean isChecked, int position) {
        // Unchecked events and negative positions are ignored, so only a real selection changes
        // the range; a position past the end of durationOptions still throws.
        if (!isChecked || position < 0) {
            return;
        }
        
        ConfigItem configItem = fragment.durationOptions.get(position);
        fragment.sddDuration.setDateDurationByNow(configItem.configId);
    }
}
