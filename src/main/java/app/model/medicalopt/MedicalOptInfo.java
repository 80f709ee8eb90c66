/*
 * Describes one medical operation (ID, name, fee and count) as a Parcelable, with the count
 * starting at 1 on any new instance. writeToParcel and the Parcel constructor share one order: fee
 * first, then ID, name and count.
 */
package app.model.medicalopt;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicalOptInfo implements Parcelable {

    /**
     * 医疗操作ID
     */
    public long medicalOptId;

    /**
     * 医疗操作名称
     */
    public String medicalOptName;

    /**
     * 医疗操作费用
     */
    public double medicalOptFee;

    /**
     * 医疗操作次数
     */
    public int medicalOptCount = 1;

    public static final Parcelable.Creator<MedicalOptInfo> CREATOR = new MedicalOptParcelCreator();
    public MedicalOptInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fee goes before ID here, so the reading constructor must read a double before the long.
        dest.writeDouble(medicalOptFee);
        dest.writeLong(medicalOptId);
        dest.writeString(this.medicalOptName);
        dest.writeInt(medicalOptCount);
    }


    public MedicalOptInfo(Parcel source) {
        this.medicalOptFee = source.readDouble();
        this.medicalOptId = source.readLong();
        this.medicalOptName = source.readString();
        this.medicalOptCount = source.readInt();
    }

}
