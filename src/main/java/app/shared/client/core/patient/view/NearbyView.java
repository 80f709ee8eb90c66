/*
 * Called by NearbyPresenter on the main thread, and only with a non-null model.
 */
package app.shared.client.core.patient.view;

import app.common.base.BaseCallback;
import app.helper.bean.NearbyHospitals;

/**
 * The surrounding tab: hospitals near the helper.
 */
public interface NearbyView extends BaseCallback {
    void showHospitals(NearbyHospitals hospitals);
}
