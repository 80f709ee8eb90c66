/*
 * Listens to the history screen's date-duration picker while keeping a reference to
 * RescueHistoryFragment; it overrides no callbacks of its own.
 */
package app.callback.rescue;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.ui.SelectDateDurationView;

public class RescueHistoryDurationListener implements SelectDateDurationView.DateDurationListener {

    public final RescueHistoryFragment fragment;

    public RescueHistoryDurationListener(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

}
