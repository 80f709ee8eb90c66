/*
 * Keeps a reference to RescueHistoryFragment as a RescueHistoryListener; it overrides no listener
 * methods, so it adds no behaviour of its own.
 */
package app.callback.rescue;

import app.listener.adapter.RescueHistoryListener;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

public class RescueHistoryCallbackHolder implements RescueHistoryListener {
    public final RescueHistoryFragment fragment;

    public RescueHistoryCallbackHolder(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
