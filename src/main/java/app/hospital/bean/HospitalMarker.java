/*
 * Holds one HospitalInfo as the payload of a marker; the public field can be replaced after
 * construction.
 */
package app.hospital.bean;

import app.model.medicalopt.HospitalInfo;

/**
 * The object a hospital's map marker carries.
 */
public class HospitalMarker {
    public HospitalInfo hospital;

    public HospitalMarker(HospitalInfo hospital) {
        this.hospital = hospital;
    }
}
