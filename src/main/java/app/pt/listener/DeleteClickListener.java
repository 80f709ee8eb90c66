/*
 * Sends debounced taps on PtCardDetailActivity's delete control to its onViewClicked.
 */
package app.pt.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtCardDetailActivity;
import cn.com.zenvifen.e120.pt.activity.PtCardDetailActivity_ViewBinding;

public class DeleteClickListener extends DebouncingOnClickListener {
    public final PtCardDetailActivity activity;

    public DeleteClickListener(PtCardDetailActivity_ViewBinding viewBinding, PtCardDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * That handler takes no argument, so the view is not passed on.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
