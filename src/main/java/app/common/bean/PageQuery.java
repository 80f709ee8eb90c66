/*
 * Paging and filter query: page size and index, center, role and role id, status, a start and end
 * time, and keywords.
 */
package app.common.bean;

public class PageQuery {
    public int pageSize;
    public int pageIndex;
    public int centerId;
    public int role;
    public long roleId;
    public int status;
    public String startTime;
    public String endTime;
    public String keywords;
}
