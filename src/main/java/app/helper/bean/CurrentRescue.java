/*
 * Rescue state: the rescue, doctor and ambulance ids, the status, and the coordinates.
 */
package app.helper.bean;

public class CurrentRescue {
    public long rescueId;
    public long docId;
    public int rescueStatus;
    public double rescueLat;
    public double rescueLng;
    public long ambulanceId;
}
