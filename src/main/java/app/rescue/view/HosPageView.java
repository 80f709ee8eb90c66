/*
 * Callback receiving a hospital list and, through a separate method, a list of center
 * configuration items.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.CenterList;
import app.model.medicalopt.HospitalList;

public interface HosPageView extends BaseCallback {
    void showHosPage(HospitalList hosPage);
    void showCenterPage(CenterList centerPage);
}
