/*
 * Ties the view for the caller's phone to DriverCurrentRescueFragment.onViewClicked, which reads
 * the view passed in to tell the controls apart. The butterknife base only calls doClick for taps
 * that are not too close together, so a double tap acts once.
 */
package e120.app.core.module.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment;
import cn.com.zenvifen.e120.driver.fragment.DriverCurrentRescueFragment_ViewBinding;

/**
 * Debounced click binding that forwards a tap on the caller's phone to the fragment's onViewClicked.
 */
public class CallPersonPhoneClickListener extends DebouncingOnClickListener {
    public final DriverCurrentRescueFragment fragment;

    public CallPersonPhoneClickListener(DriverCurrentRescueFragment_ViewBinding target, DriverCurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
