/*
 * Request body that names one rescue by id, set through its setter.
 */
package app.common.bean;

public class RescueRef {
    public int rescueId;

    public void setRescueId(int rescueId) {
        this.rescueId = rescueId;
    }
}
