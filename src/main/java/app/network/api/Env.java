/*
 * Always returns the fixed string patient, so every caller gets the same segment.
 */
package app.network.api;

/**
 * Build constants of the network layer.
 */
public class Env {

    /**
     * The app id path segment of the emr and rescue-flow routes.
     */
    public static String getPatientAppId() {
        return "patient";
    }
}
