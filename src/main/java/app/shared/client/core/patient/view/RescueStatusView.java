/*
 * Callbacks from RescueStatusPresenter on the main thread; showRescue also gets null, without a
 * server request, when no user id is stored.
 */
package app.shared.client.core.patient.view;

import app.common.base.BaseCallback;
import app.helper.bean.AmbulanceLocation;
import app.helper.bean.CurrentRescue;

/**
 * The home tab: the helper's open call (null when none) and where its ambulance is.
 */
public interface RescueStatusView extends BaseCallback {
    void showRescue(CurrentRescue rescue);

    void showAmbulance(AmbulanceLocation location);
}
