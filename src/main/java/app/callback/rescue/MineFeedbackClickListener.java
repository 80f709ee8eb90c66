/*
 * Sends clicks on its view to MineFragment.onViewClicked after DebouncingOnClickListener has
 * dropped rapid repeats. The binding argument is not stored.
 */
package app.callback.rescue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.fragment.MineFragment;
import cn.com.zenvifen.e120.doctor.fragment.MineFragment_ViewBinding;

public class MineFeedbackClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;
    public MineFeedbackClickListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, not this listener.
        fragment.onViewClicked(view);
    }
}
