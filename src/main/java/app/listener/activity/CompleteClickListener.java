/*
 * Connects the complete button of DrCaseRecordTouchActivity to its onViewClicked, which the finish
 * and send-to-hospital listeners also call.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity_ViewBinding;

/**
 * Debounced click target of the scene record's complete button; each accepted click goes to onViewClicked.
 */
public class CompleteClickListener extends DebouncingOnClickListener {
    public final DrCaseRecordTouchActivity activity;

    public CompleteClickListener(DrCaseRecordTouchActivity_ViewBinding view, final DrCaseRecordTouchActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is forwarded as it is, so the shared handler can tell the complete button from the
     * other two record buttons.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
