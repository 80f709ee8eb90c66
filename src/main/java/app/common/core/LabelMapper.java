/*
 * Turns numeric task codes into Chinese display labels for status, category and relation, and
 * answers two yes/no checks on status and category. Every method is static and uses only its
 * arguments. Unknown codes give a fallback label instead of failing.
 */
package app.common.core;

public class LabelMapper {

    /**
     * 状态标签映射
     */
    public static String getStatusLabel(int status, int type) {

        // Type 2 overrides statuses 1 to 4. For example, status 3 with type 2 gives 已接单 instead of
        // 待重新分配, while status 5 with type 2 falls through to the switch.
        if(status >= 1 && status < 5 && type == 2) { //类型为2 且 状态在1~4之间时 显示"已接单"
            return "已接单";
        }

        switch (status) {
            case 1:
                return "待分配";
            case 2:
                return "已受理";
            case 3:
                return "待重新分配";
            case 4:
                return "已受理";
            case 5:
                return "急救出车";
            // Statuses 6, 7 and 11 share one label.
            case 6:
            case 7:
            case 11:
                return "到达现场";
            case 8:
                return "患者上车";
            case 9:
                return "到达目的地";
            case 10:
                return "待支付";
            case -1:
                return "调度中心取消";
            case -2:
                return "用户取消";
            case -3:
                return "医生取消";
            case -4:
                return "已完成";
            case -5:
                return "已改派";
            // Any status not listed, such as 0 or 12, shows a placeholder.
            default:
                return "--";
        }
    }

    /**
     * 急救类型标签
     */
    public static String getCategoryLabel(int category) {
        switch (category) {
            case 1:
                return "紧急呼救";
            case 2:
                return "医疗护送";
            case 3:
                return "护送回家";
            case 4:
                return "突发事件";
            case 13:
                return "转院";
            // Both unlisted categories and the explicit "other" case end here. For example, 5 and
            // 12 both give 其他.
            default:
                return "其他";
        }
    }

    /**
     * 关系标签
     */
    public static String getRelationLabel(int relation) {
        switch (relation) {
            case 1:
                return "本人";
            case 2:
                return "配偶";
            case 3:
                return "子女";
            case 4:
                return "父母";
            case 5:
                return "兄弟姐妹";
            case 6:
                return "（外）祖父母";
            case 7:
                return "(外）孙子（女）";
            case 8:
                return "其他亲属";
            case 9:
                return "邻居";
            case 10:
                return "同事";
            case 11:
                return "路人";
            case 12:
                return "医生";
            case 99:
                return "其他";
            // Relation 99 has its own label, but any other unlisted value shows the placeholder.
            default:
                return "--";
        }
    }

    /**
     * True only for statuses 2 to 4 when the category is not 2. For example, (3, 1) is true, (3,
     * 2) is false and (5, 1) is false.
     */
    public static boolean isOpenNotAccepted(int taskStatus, int taskCategory) {
        return taskStatus >= 2 && taskStatus < 5 && taskCategory != 2;
    }

    /**
     * Only categories 1 and 4 count.
     */
    public static boolean isPriorityCode(int taskCategory) {
        return taskCategory == 1 || taskCategory == 4;
    }
}
