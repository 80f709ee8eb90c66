/*
 * Flat record of one rescue dispatch. It holds the call (type, time, phone), the listed and
 * destination hospitals with coordinates, the transfer-out and intended hospitals, and the scene
 * address and patient details. It also holds the crew and vehicle with their confirm statuses, the
 * ambulance fee with mileage and route IDs for each half of the trip, and the patient's reported
 * coordinates and the target coordinates. Status and type fields are ints and times are strings.
 */
package app.model.medicalopt;

/**
 * There is no constructor, so fields start at null or zero. patientCount is a String, not a
 * number; rescueId and helperId are longs while centerId and medicalRecordId are ints. Latitude
 * and longitude are not declared in the same order for every place, so pair them by name, not by
 * position.
 */
public class RescueDetail {

    /**
     * 来电类型
     */
    public int callType;

    /**
     * 来电时间
     */
    public String calledTime;

    /**
     * 中心ID
     */
    public int centerId;

    /**
     * 挂牌医院名称
     */
    public String rescueHosName;

    /**
     * 挂牌医院经度
     */
    public double rescueHosLng;

    /**
     * 挂牌医院纬度
     */
    public double rescueHosLat;

    /**
     * 医院名称
     */
    public String hosName;

    /**
     * 医院纬度
     */
    public double hosLat;

    /**
     * 医院经度
     */
    public double hosLng;

    /**
     * 转出医院
     */
    public String rolloutHosName;

    /**
     * 拟送医院
     */
    public String intoHosName;

    /**
     * 救援类型
     */
    public int rescueType;

    /**
     * 救援地址
     */
    public String rescueAddress;

    /**
     * 车牌号
     */
    public String ambulanceLicensePlate;

    /**
     * 病人姓名
     */
    public String patientName;

    /**
     * 伤者数
     */
    public String patientCount;

    /**
     * 接警电话
     */
    public String callPhone;

    /**
     * 体征症状
     */
    public String symptom;

    /**
     * 特殊情况传递
     */
    public String specialCase;



    /**
     * 电子病历ID
     */
    public int medicalRecordId;

    /**
     * 电子病历状态
     */
    public int medicalRecordStatus;

    /**
     * 救援状态
     */
    public int rescueStatus;

    /**
     * 救援ID
     */
    public long rescueId;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * 救助司机姓名
     */
    public String driverName;

    /**
     * 司机联系电话
     */
    public String driverPhone;

    /**
     * 司机确认状态
     */
    public int driverConfirmStatus;

    /**
     * 医生确认状态
     */
    public int docConfirmStatus;

    /**
     * 救助医生姓名
     */
    public String helperName;

    /**
     * 救护车费用
     */
    public double ambulanceFee;

    /**
     * 前半程里程
     */
    public double mileageFirstHalf;

    /**
     * 后半程里程
     */
    public double mileageSecondHalf;

    /**
     * 前半程路径ID
     */
    public long routeIdFirst;

    /**
     * 后半程路径ID
     */
    public long routeIdSecond;

    /**
     * 现场病人症状
     */
    public String ptOralSymptom;

    /**
     * 现场病人口述地址
     */
    public String ptOralAddress;

    /**
     * 现场病人坐标-经度
     */
    public double callLng;

    /**
     * 现场病人坐标-纬度
     */
    public double callLat;

    /**
     * 目的地经度
     */
    public double targetAddressLng;

    /**
     * 目的地纬度
     */
    public double targetAddressLat;

    /**
     * 救护车单位
     */
    public String ambulanceUnit;

    /**
     * 车辆类型名称
     */
    public String ambulanceTypeName;

    /**
     * 是否合作救援员
     */
    public int isContractHelper;

    /**
     * 救助医生ID
     */
    public long helperId;

    /**
     * 目的地址
     */
    public String targetAddress;

}
