package app.rescue.view;

import app.common.base.BaseCallback;
import app.common.bean.ConfigList;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.OptPage;

public interface OrderView extends BaseCallback {
    void showOrderDetail(ConfigList orderList);
    void showDoctorInfo(DoctorInfo doctorInfo);
    void showOptPage(OptPage optPage);
    /**
     * The duty status clocked on to arrives with the server's message.
     */
    void showClockOnResult(int dutyStatus, String message);
}
