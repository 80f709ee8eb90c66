/*
 * Links the confirm control of DrSelectMedicalOptionActivity to its onViewClicked, which the
 * search listener also calls.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity_ViewBinding;

/**
 * Second debounced click target for the medical-option screen, with the same onViewClicked handler
 * as the first.
 */
public class SelectMedicalOptionSureClickListener extends DebouncingOnClickListener {
    public final DrSelectMedicalOptionActivity activity;

    public SelectMedicalOptionSureClickListener(DrSelectMedicalOptionActivity_ViewBinding view, final DrSelectMedicalOptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwarding the view itself is what lets the single handler tell the confirm control from the
     * search control.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
