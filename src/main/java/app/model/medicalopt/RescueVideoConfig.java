/*
 * Says, for one rescue ID, whether video is enabled; the constructor sets both.
 */
package app.model.medicalopt;

public class RescueVideoConfig {

    public long rescueId;

    public boolean isEnableVideo;

    public RescueVideoConfig(long rescueId, boolean isEnableVideo) {
        this.rescueId = rescueId;
        this.isEnableVideo = isEnableVideo;
    }
}
