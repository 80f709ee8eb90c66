/*
 * Rebuilds HospitalInfo from a Parcel and allocates HospitalInfo arrays of a given size, typed as
 * Object.
 */
package app.model.medicalopt;

import android.os.Parcel;

public final class HospitalParcelCreator implements android.os.Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new HospitalInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new HospitalInfo[size];
    }
}
