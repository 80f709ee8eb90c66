/*
 * Sends clicks on the change-password screen's bound views to the activity's own click handler,
 * after the Butter Knife base class has filtered out rapid repeat clicks.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity;
import cn.com.zenvifen.e120.doctor.activity.DrChangePswActivity_ViewBinding;

public class DrChangePswClickListener extends DebouncingOnClickListener {
    public final DrChangePswActivity activity;

    public DrChangePswClickListener(DrChangePswActivity_ViewBinding view, final DrChangePswActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity tells the views apart by the View it receives.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
