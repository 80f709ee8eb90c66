/*
 * Sends debounced taps on the privacy-policy view to DriverMineFragment.onViewClicked, the same
 * entry point the log-out, agreement and version bindings use.
 */
package e120.app.core.module.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment_ViewBinding;

/**
 * Debounced click binding that forwards a tap on the privacy policy to the fragment's onViewClicked.
 */
public class PrivacyPolicyClickListener extends DebouncingOnClickListener {
    public final DriverMineFragment fragment;

    public PrivacyPolicyClickListener(DriverMineFragment_ViewBinding target, DriverMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Which screen opens is decided inside the fragment from the tapped view.
        fragment.onViewClicked(view);
    }
}
