/*
 * Counts and times for records being edited and records already submitted, with the times kept as
 * strings.
 */
package app.model.medicalopt;

public class RescueSummary {

    /**
     * 编辑中数量
     */
    public int editingCount;

    /**
     * 编辑中时间
     */
    public String editingTime;

    /**
     * 已提交数量
     */
    public int submittedCount;

    /**
     * 已提交时间
     */
    public String submittedTime;
}
