/*
 * Connects the current-task tab of the doctor home to DrMainActivity.onViewClicked, the handler
 * all the home tabs share.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrMainActivity;
import cn.com.zenvifen.e120.doctor.activity.DrMainActivity_ViewBinding;

/**
 * Debounced tap on a bottom tab of the doctor's home; the tapped view goes to onViewClicked.
 */
public class CurrentTaskTabClickListener extends DebouncingOnClickListener {
    public final DrMainActivity activity;

    public CurrentTaskTabClickListener(DrMainActivity_ViewBinding binding, DrMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for accepted clicks only; the base class debounces across all its instances, so rapid
     * tab switching yields one handler call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
