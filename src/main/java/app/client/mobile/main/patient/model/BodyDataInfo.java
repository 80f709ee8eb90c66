/*
 * A plain holder of public strings with no logic; all are null until assigned.
 */
package app.client.mobile.main.patient.model;

/**
 * One body measurement: its kind, its reading and when it was taken.
 */
public class BodyDataInfo {
    public String typeName;
    public String content;
    public String createTime;
}
