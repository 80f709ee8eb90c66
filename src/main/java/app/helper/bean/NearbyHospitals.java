package app.helper.bean;

public class NearbyHospitals {
}
