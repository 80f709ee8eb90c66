/*
 * Sends debounced clicks on its view to CurrentRescueFragment.onViewClicked; the ButterKnife base
 * filters out repeated fast taps first. Only the fragment is kept.
 */
package app.callback.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment_ViewBinding;

public class CurrentRescueOperationClickListener extends DebouncingOnClickListener {
    public final CurrentRescueFragment fragment;
    public CurrentRescueOperationClickListener(CurrentRescueFragment_ViewBinding viewBinding, CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, so the fragment sees the actual view.
        fragment.onViewClicked(view);
    }
}
