/*
 * Client descriptor whose constructor fixes build and source to constants. The build value matches
 * the AppVersionCode written by RequestEnvelope.
 */
package app.common.bean;

public class ClientInfo {
    public int build;
    public int source;

    public ClientInfo() {
        this.build = 117;
        this.source = 3;
    }
}
