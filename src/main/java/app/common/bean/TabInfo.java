/*
 * Describes one tab by its id, name and code.
 */
package app.common.bean;

public class TabInfo {
    public long tabId;
    public String tabName;
    public String tabCode;
}
