/*
 * Holds the hospital list passed to the hospital-page callback.
 */
package app.model.medicalopt;

import java.util.List;

public class HospitalList {

    /**
     * 列表数据
     */
    public List<HospitalInfo> hosList;
}
