/*
 * Version record delivered to UpdateCallback: link, version and build, the isForced value, status,
 * remark, and add and update times.
 */
package app.common.bean;

public class VersionInfo {
    public String linkUrl;
    public int source;
    public String addTime;
    public String version;
    public String updateTime;
    public int isForced;
    public String remark;
    public int build;
    public int versionStatus;
    public int versionId;
}
