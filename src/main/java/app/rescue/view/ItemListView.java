package app.rescue.view;

import app.common.base.BaseCallback;
import app.common.bean.MessageContent;
import app.hospital.bean.DriverInfo;
import app.model.medicalopt.DoctorInfo;

public interface ItemListView extends BaseCallback {
    void showTitle(String title);
    /**
     * type tells which item this is; its content comes as a MessageContent.
     */
    void showItem(int type, MessageContent messageContent);
    void showDriverDetail(DriverInfo driverInfo);
    void showDoctorDetail(DoctorInfo doctorInfo);
}
