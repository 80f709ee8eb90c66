/*
 * Keeps a reference to the medical-option activity. The option item click handler casts the
 * adapter's listener back to this type to reach that activity.
 */
package app.listener.activity;

import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;
import cn.com.zenvifen.e120.doctor.adapter.DrSelectMedicalOptionAdapter;

public class SelectMedicalOptionAdapterListener implements DrSelectMedicalOptionAdapter.OnOptionChangeListener {
    public final DrSelectMedicalOptionActivity activity;

    public SelectMedicalOptionAdapterListener(final DrSelectMedicalOptionActivity activity) {
        this.activity = activity;
    }
}
