/*
 * Loads the medical options for the option type at the clicked position by handing that type's id
 * to the activity's presenter.
 */
package app.listener.activity;

import app.common.adapter.ItemClickCallback;
import cn.com.zenvifen.e120.doctor.activity.DrSelectMedicalOptionActivity;

public class SelectMedicalOptionTypeListener implements ItemClickCallback {
    public final DrSelectMedicalOptionActivity activity;

    public SelectMedicalOptionTypeListener(final DrSelectMedicalOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Bounds check against the activity's type list, so a stale or negative position triggers
        // no load.
        if (position >= 0 && position < DrSelectMedicalOptionActivity.getOptionTypes(activity).size()) {
            DrSelectMedicalOptionActivity.getPresenter(activity).loadMedicalOptions(DrSelectMedicalOptionActivity.getOptionTypes(activity).get(position).medicalOptTypeId);
        }
    }
}
