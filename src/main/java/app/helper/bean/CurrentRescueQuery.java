/*
 * Query carrying only the helper's id, which is set at construction.
 */
package app.helper.bean;

public class CurrentRescueQuery {
    public long helperId;

    public CurrentRescueQuery(long helperId) {
        this.helperId = helperId;
    }
}
