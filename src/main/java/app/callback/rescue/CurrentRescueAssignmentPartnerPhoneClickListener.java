/*
 * Sends each click on its view to CurrentRescueFragment.onViewClicked once ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeats; only the fragment is kept.
 */
package app.callback.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;
import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment_ViewBinding;

public class CurrentRescueAssignmentPartnerPhoneClickListener extends DebouncingOnClickListener {
    public final CurrentRescueFragment fragment;
    public CurrentRescueAssignmentPartnerPhoneClickListener(CurrentRescueFragment_ViewBinding viewBinding, CurrentRescueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, so the fragment gets the real view, not this
        // listener.
        fragment.onViewClicked(view);
    }
}
