/*
 * Request body that identifies one hospital by its id.
 */
package app.common.bean;

public class HospitalRequest {
    public long hosId;

    public HospitalRequest(long id) {
        hosId = id;
    }
}
