/*
 * Sends debounced clicks on views bound for PtHomeActivity to the activity's onViewClicked, which
 * branches on the clicked view; butterknife's base class drops rapid repeat taps.
 */
package app.shared.client.core.patient.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity_ViewBinding;

public class Call120ClickListener extends DebouncingOnClickListener {
    public final PtHomeActivity activity;

    public Call120ClickListener(PtHomeActivity_ViewBinding viewBinding, PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
