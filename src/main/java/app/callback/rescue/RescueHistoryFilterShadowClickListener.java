/*
 * Forwards debounced clicks on its view to RescueHistoryFragment.onViewClicked; the base class
 * filters out taps that repeat too fast. The binding argument is not stored.
 */
package app.callback.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;
import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment_ViewBinding;

public class RescueHistoryFilterShadowClickListener extends DebouncingOnClickListener {
    public final RescueHistoryFragment fragment;
    public RescueHistoryFilterShadowClickListener(RescueHistoryFragment_ViewBinding viewBinding, RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Hands the clicked view on as is, not this listener.
        fragment.onViewClicked(view);
    }
}
