/*
 * Links the search control of DrSelectMedicalOptionActivity to its onViewClicked, the handler
 * SelectMedicalOptionSureClickListener also uses.
 */
package app.listener.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity_ViewBinding;

/**
 * Debounced click target for the medical-option screen; repeat taps are dropped, and accepted
 * clicks go to onViewClicked.
 */
public class SelectMedicalOptionSearchClickListener extends DebouncingOnClickListener {
    public final DrSelectMedicalOptionActivity activity;

    public SelectMedicalOptionSearchClickListener(DrSelectMedicalOptionActivity_ViewBinding view, final DrSelectMedicalOptionActivity activity) {
        this.activity = activity;
    }

    /**
     * The base class's onClick calls this only while its shared enabled flag is set, then clears
     * the flag until a runnable posted to the view restores it.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
