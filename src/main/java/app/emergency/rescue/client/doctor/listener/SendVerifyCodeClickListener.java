/*
 * Routes clicks on the send-code label to the activity's onViewClicked; only the activity
 * reference is kept from the constructor.
 */
package app.emergency.rescue.client.doctor.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity;
import cn.com.zenvifen.e120.doctor.activity.DrLoginActivity_ViewBinding;

/**
 * Debounced click target for the send-code label of the login screen; the view goes to onViewClicked.
 */
public class SendVerifyCodeClickListener extends DebouncingOnClickListener {
    public final DrLoginActivity activity;

    public SendVerifyCodeClickListener(DrLoginActivity_ViewBinding binding, final DrLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called only for debounced clicks, so a double tap does not ask for two codes at once.
        activity.onViewClicked(view);
    }
}
