/*
 * Builds MedicalOptInfo from a Parcel through its Parcel constructor, and MedicalOptInfo arrays of
 * the requested size.
 */
package app.model.medicalopt;

import android.os.Parcel;

public final class MedicalOptParcelCreator implements android.os.Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return new MedicalOptInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new MedicalOptInfo[size];
    }
}
