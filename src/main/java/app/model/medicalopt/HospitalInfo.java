/*
 * Describes a hospital (ID, name, coordinates, address, specialty, image URL, intro, level,
 * insurance flag, phone, type and distance) and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the thirteen fields in a fixed order, the Parcel constructor
 * reads them back in that same order, and HospitalParcelCreator calls that constructor to rebuild
 * instances.
 */
package app.model.medicalopt;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalInfo implements Parcelable {

    /**
     * 医院 ID
     */
    public long hosId;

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
     * 医院地址
     */
    public String hosAddress;

    /**
     * 医院专长
     */
    public String hosSpecialty;

    /**
     * 医院图片url
     */
    public String hosIconUrl;

    /**
     * 医院简介
     */
    public String hosIntro;

    /**
     * 医院等级
     */
    public String hosLevel;

    /**
     * 是否接入医保
     */
    public int hosMedicalInsurance;

    /**
     * 医院电话
     */
    public String hosPhone;

    /**
     * 医院类型
     */
    public String hosType;

    /**
     * 距离
     */
    public double distance;

    /**
     * Parcelable lookup point; HospitalParcelCreator rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<HospitalInfo> CREATOR = new HospitalParcelCreator();

    /**
     * Leaves every field at its default, for filling in field by field.
     */
    public HospitalInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read contract: a field added, removed or moved here must change
        // identically in the Parcel constructor, or each later value is read as the wrong field.
        // For example, swapping hosLat and hosLng here alone gives the reader the two coordinates
        // reversed.
        dest.writeLong(hosId);
        dest.writeString(this.hosName);
        dest.writeDouble(hosLat);
        dest.writeDouble(hosLng);
        dest.writeString(hosAddress);
        dest.writeString(hosSpecialty);
        dest.writeString(hosIconUrl);
        dest.writeString(hosIntro);
        dest.writeString(hosLevel);
        dest.writeInt(hosMedicalInsurance);
        dest.writeString(hosPhone);
        dest.writeString(hosType);
        dest.writeDouble(distance);
    }

    /**
     * Reads in exactly the sequence writeToParcel used; a string written as null comes back null.
     */
    public HospitalInfo(Parcel source) {
        this.hosId = source.readLong();
        this.hosName = source.readString();
        this.hosLat = source.readDouble();
        this.hosLng = source.readDouble();
        this.hosAddress = source.readString();
        this.hosSpecialty = source.readString();
        this.hosIconUrl = source.readString();
        this.hosIntro = source.readString();
        this.hosLevel = source.readString();
        this.hosMedicalInsurance = source.readInt();
        this.hosPhone = source.readString();
        this.hosType = source.readString();
        this.distance = source.readDouble();
    }
}
