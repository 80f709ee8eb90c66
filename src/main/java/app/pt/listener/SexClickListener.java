/*
 * Forwards a debounced click on a view bound for PtCertificationActivity to that activity's
 * onViewClicked, which branches on the clicked view.
 */
package app.pt.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity;
import cn.com.zenvifen.e120.pt.activity.PtCertificationActivity_ViewBinding;

public class SexClickListener extends DebouncingOnClickListener {
    public final PtCertificationActivity activity;

    public SexClickListener(PtCertificationActivity_ViewBinding viewBinding, PtCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // doClick is the debounced hook of butterknife's base class, so a fast double tap reaches
        // the activity once.
        activity.onViewClicked(view);
    }
}
