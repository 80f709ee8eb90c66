/*
 * Flat record of a patient file. It holds the region as province, city and district codes with
 * matching names, plus identity and demographics; marital status, religion, occupation and
 * nationality each appear twice, as int IDs and as names. It also carries the visit status,
 * medical record ID and number, rescue ID and status, alarm serial number, and several timestamps
 * kept as strings.
 */
package app.model.medicalopt;

/**
 * Age and birth year-month are strings. medicalRecordId and rescueId are ints here, unlike the
 * long rescue IDs in other models, so a value copied across must fit in an int.
 */
public class PatientInfo {

    /**
     * 省份Code
     */
    public String provinceCode;

    /**
     * 城市Code
     */
    public String cityCode;

    /**
     * 县区Code
     */
    public String districtCode;

    /**
     * 性别
     */
    public int sex;

    /**
     * 姓名
     */
    public String name;

    /**
     * 身份证号
     */
    public String idCard;

    /**
     * 出生年月
     */
    public String birthYearMonth;

    /**
     * 婚姻状况Id
     */
    public int maritalStatus;

    /**
     * 宗教信仰Id
     */
    public int religious;

    /**
     * 职业Id
     */
    public int occupation;

    /**
     * 民族Id
     */
    public int nationality;

    /**
     * 工作单位
     */
    public String workPlace;

    /**
     * 住址
     */
    public String address;

    /**
     * 省份名称
     */
    public String provinceName;

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 县区名称
     */
    public String districtName;

    /**
     * 年龄
     */
    public String age;

    /**
     * 婚姻状况名称
     */
    public String maritalStatusName;

    /**
     * 宗教信仰名称
     */
    public String religiousName;

    /**
     * 民族名称
     */
    public String nationalityName;

    /**
     * 职业
     */
    public String occupationName;

    /**
     * 就诊状态
     */
    public int status;

    /**
     * 电子病历ID
     */
    public int medicalRecordId;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 更新时间
     */
    public String updateTime;
    /**
     *  救援Id
     */
    public int rescueId;

    /**
     *  救援状态
     */
    public int rescueStatus;
    /**
     * 接警流水号
     */
    public String callSerialNum;
    /**
     * 接警时间
     */
    public String examineTime;
    /**
     * 结束救援时间
     */
    public String rescueFinishTime;

    /**
     *  医疗记录号
     */
    public String medicalRecordNum;
    /**
     *  提交时间
     */
    public String submitTime;


}
