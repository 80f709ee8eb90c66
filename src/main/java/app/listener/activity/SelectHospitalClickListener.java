/*
 * Sends debounced clicks from the hospital-selection screen's bound views to that activity's click
 * handler. The Butter Knife base class drops repeat taps that arrive too close together.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectHospitalActivity_ViewBinding;

public class SelectHospitalClickListener extends DebouncingOnClickListener {
    public final DrSelectHospitalActivity activity;

    public SelectHospitalClickListener(DrSelectHospitalActivity_ViewBinding view, final DrSelectHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
