/*
 * Wraps the hospitals of an answer in a single hosList field.
 */
package app.helper.bean;

import java.util.List;

import app.model.medicalopt.HospitalInfo;

/**
 * Hospitals near a point, nearest first.
 */
public class NearbyHospitals {
    public List<HospitalInfo> hosList;
}
