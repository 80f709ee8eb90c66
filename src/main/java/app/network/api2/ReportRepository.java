/*
 * Holds the RescueCallApi and the AppHolder as public fields for other code to call through; it
 * issues no requests itself.
 */
package app.network.api2;

import app.hospital.core.AppHolder;
import app.network.api.RescueCallApi;
import app.rescue.mobile.client.doctor.prefs.SessionStore;

public class ReportRepository {
    public static ReportRepository instance;
    public RescueCallApi reportApi;
    public AppHolder userStore;

    public ReportRepository(SessionStore sessionStore, AppHolder appHolder, RescueCallApi rescueCallApi) {
        this.reportApi = rescueCallApi;
        this.userStore = appHolder;
    }
}
