/*
 * Pairs a push client id with a push way. Both are set in the constructor and read through
 * getters, though the fields are also public.
 */
package app.common.bean;

public class PushInfo {
    public String clientId;
    public String pushWay;

    public PushInfo(String clientId, String pushWay) {
        this.clientId = clientId;
        this.pushWay = pushWay;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPushWay() {
        return pushWay;
    }
}
