/*
 * Single-field holder for an API version string, delivered through UpdateCallback.onApiVersion.
 */
package app.common.bean;

public class ApiVersion {
    public String apiVersion;
}
