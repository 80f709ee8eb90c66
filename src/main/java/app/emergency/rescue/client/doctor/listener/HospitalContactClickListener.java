/*
 * Connects a control of the hospital detail screen to its activity. onViewClicked picks the action
 * by the view passed in, and the binding argument is not stored.
 */
package app.emergency.rescue.client.doctor.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity;
import cn.com.zenvifen.e120.doctor.activity.DrHospitalDetailActivity_ViewBinding;

/**
 * Debounced click target of the hospital detail screen; the clicked view goes to onViewClicked.
 */
public class HospitalContactClickListener extends DebouncingOnClickListener {
    public final DrHospitalDetailActivity activity;

    public HospitalContactClickListener(DrHospitalDetailActivity_ViewBinding view, final DrHospitalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because it is called through the debouncing base class, fast repeated taps on the
        // control produce a single call.
        activity.onViewClicked(view);
    }
}
