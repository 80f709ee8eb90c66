/*
 * Forwards a debounced click on a view bound for PtAnswerDocActivity to that activity's
 * onViewClicked, which chooses the action from the clicked view.
 */
package app.pt.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtAnswerDocActivity;
import cn.com.zenvifen.e120.pt.activity.PtAnswerDocActivity_ViewBinding;

public class ReceivedClickListener extends DebouncingOnClickListener {
    public final PtAnswerDocActivity activity;

    public ReceivedClickListener(PtAnswerDocActivity_ViewBinding viewBinding, PtAnswerDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // butterknife's DebouncingOnClickListener calls doClick, and it drops repeat clicks that
        // arrive before it re-enables itself.
        activity.onViewClicked(view);
    }
}
