/*
 * Hands a debounced tap on the log-out view to DriverMineFragment.onViewClicked; ButterKnife's
 * DebouncingOnClickListener decides whether a tap gets through and only then calls doClick.
 */
package e120.app.core.module.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverMineFragment_ViewBinding;

/**
 * Debounced click binding that forwards a tap on log out to the fragment's onViewClicked.
 */
public class LogoutClickListener extends DebouncingOnClickListener {
    public final DriverMineFragment fragment;

    public LogoutClickListener(DriverMineFragment_ViewBinding target, DriverMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so the fragment must tell which control was hit from
        // the view itself.
        fragment.onViewClicked(view);
    }
}
