package app.helper.bean;

public class AmbulanceLocation {
}
