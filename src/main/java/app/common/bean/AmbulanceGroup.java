/*
 * Groups ambulance items under one ambulance type name.
 */
package app.common.bean;

import java.util.List;

public class AmbulanceGroup {
    public String ambulanceTypeName;
    public List<AmbulanceItem> ambulanceList;
}
