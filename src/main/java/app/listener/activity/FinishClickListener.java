/*
 * Connects the finish button of DrCaseRecordTouchActivity to its onViewClicked, the handler the
 * complete and send-to-hospital listeners also call.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordTouchActivity_ViewBinding;

/**
 * Debounced click target of the scene record's finish button; each accepted click goes to onViewClicked.
 */
public class FinishClickListener extends DebouncingOnClickListener {
    public final DrCaseRecordTouchActivity activity;

    public FinishClickListener(DrCaseRecordTouchActivity_ViewBinding view, final DrCaseRecordTouchActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once per accepted click; the view passed on identifies the finish button to the shared
     * handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
