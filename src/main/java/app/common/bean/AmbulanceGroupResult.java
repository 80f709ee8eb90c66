/*
 * Wraps the list of ambulance groups, with one entry per type group.
 */
package app.common.bean;

import java.util.List;

public class AmbulanceGroupResult {
    public List<AmbulanceGroup> list;
}
