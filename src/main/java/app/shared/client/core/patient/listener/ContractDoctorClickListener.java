/*
 * Passes debounced clicks from views bound for PtHomeActivity to its onViewClicked, which uses the
 * view to decide the action; butterknife's base class filters repeat taps.
 */
package app.shared.client.core.patient.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtHomeActivity;
import cn.com.zenvifen.e120.pt.activity.PtHomeActivity_ViewBinding;

public class ContractDoctorClickListener extends DebouncingOnClickListener {
    public final PtHomeActivity activity;

    public ContractDoctorClickListener(PtHomeActivity_ViewBinding viewBinding, PtHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
