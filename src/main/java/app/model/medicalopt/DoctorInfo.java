/*
 * Flat record of a doctor's profile: identity, hospital and center, account and contact details,
 * bound vehicle and driver, department, and duty type and status as int codes, with a duty type
 * name alongside.
 */
package app.model.medicalopt;

/**
 * Fields are public and there is no constructor, so a new instance holds nulls and zeros until
 * every field is filled in.
 */
public class DoctorInfo {

    /**
     * 救援员ID
     */
    public long docId;

    /**
     * 医院名称
     */
    public String hosName;

    /**
     * 医院ID
     */
    public long hosId;

    /**
     * 救援指挥中心ID
     */
    public int centerId;

    /**
     * 账号
     */
    public String account;

    /**
     * 车牌号
     */
    public String licensePlate;

    /**
     * 绑定司机姓名
     */
    public String bindDriverName;

    /**
     * 科室
     */
    public String departName;

    /**
     * 医生姓名
     */
    public String docName;

    /**
     * 电话号码
     */
    public String telephone;

    /**
     * 值勤类型
     */
    public int dutyType;

    /**
     * 值勤类型名称
     */
    public String dutyTypeName;

    /**
     * 救护车ID
     */
    public int ambulanceId;

    /**
     * 值勤状态
     */
    public int dutyStatus;

    /**
     * 性别
     */
    public int docSex;
}
