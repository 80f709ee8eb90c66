/*
 * Wraps a single hospital ID, set once by the constructor.
 */
package app.model.medicalopt;

public class HosRequest {

    public long hosId;

    public HosRequest(long hosId) {
        this.hosId = hosId;
    }
}
