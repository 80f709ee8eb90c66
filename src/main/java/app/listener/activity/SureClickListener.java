/*
 * Sends taps on the not-reached record's confirm button to
 * DrCaseRecordUnTouchActivity.onViewClicked.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordUnTouchActivity;
import cn.com.zenvifen.e120.doctor.activity.DrCaseRecordUnTouchActivity_ViewBinding;

/**
 * Debounced click target of the not-reached record's confirm button; each accepted click goes to onViewClicked.
 */
public class SureClickListener extends DebouncingOnClickListener {
    public final DrCaseRecordUnTouchActivity activity;

    public SureClickListener(DrCaseRecordUnTouchActivity_ViewBinding view, final DrCaseRecordUnTouchActivity activity) {
        this.activity = activity;
    }

    /**
     * This handler takes no view, unlike the record-touch screen's handler; the debouncing base
     * still drops rapid repeat taps.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
