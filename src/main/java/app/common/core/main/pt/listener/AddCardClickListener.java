/*
 * Butter Knife debouncing click handler that passes the clicked view to
 * PtAddCardActivity.onViewClicked, which tells the views apart. The view binding passed in is not
 * kept.
 */
package app.common.core.main.pt.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity_ViewBinding;

public class AddCardClickListener extends DebouncingOnClickListener {
    public final PtAddCardActivity activity;

    public AddCardClickListener(PtAddCardActivity_ViewBinding viewBinding, PtAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
