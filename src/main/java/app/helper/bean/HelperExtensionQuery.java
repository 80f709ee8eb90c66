/*
 * Query with a single helper id, fixed by the constructor.
 */
package app.helper.bean;

public class HelperExtensionQuery {
    public long helperId;

    public HelperExtensionQuery(long helperId) {
        this.helperId = helperId;
    }
}
