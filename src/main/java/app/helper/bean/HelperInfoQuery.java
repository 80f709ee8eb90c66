/*
 * Holds the one helper id this query needs, set at construction.
 */
package app.helper.bean;

public class HelperInfoQuery {
    public long helperId;

    public HelperInfoQuery(long helperId) {
        this.helperId = helperId;
    }
}
