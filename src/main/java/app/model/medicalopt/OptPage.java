/*
 * A list of ambulance items together with an int total count.
 */
package app.model.medicalopt;

import app.common.bean.AmbulanceItem;
import java.util.List;

public class OptPage {

    public List<AmbulanceItem> list;

    public int totalCount;
}
