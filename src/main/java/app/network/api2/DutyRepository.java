package app.network.api2;

import app.common.bean.OrderPage;
import app.common.bean.ResponseWrapper;
import app.model.medicalopt.DocSignRequest;
import app.model.medicalopt.DoctorInfo;
import app.model.medicalopt.RescueDetail;
import app.network.api.CommonApi;
import app.network.api.DoctorApi;
import app.network.api.RescueFlowApi;
import app.rescue.mobile.client.doctor.prefs.SessionStore;
import io.reactivex.Observable;

/**
 * Doctor-side data access; every request uses the doctor id from prefs, and some results are
 * cached by consumer classes.
 */
public class DutyRepository {

    public static DutyRepository instance;
    public DoctorApi dutyApi;
    public RescueFlowApi alarmApi;
    public CommonApi scheduleApi;
    public SessionStore prefs;
    public app.common.core.SessionStore sessionStore;

    public DutyRepository(SessionStore prefs, app.common.core.SessionStore sessionStore, DoctorApi dutyApi, RescueFlowApi alarmApi, CommonApi scheduleApi) {
        this.dutyApi = dutyApi;
        this.alarmApi = alarmApi;
        this.scheduleApi = scheduleApi;
        this.prefs = prefs;
        this.sessionStore = sessionStore;
    }

    public Observable<ResponseWrapper<OrderPage>> fetchRescueHistory(int type, String keyword, int page, int pageSize) {
        // Passes 2 as the first argument where RescueRepository passes 4, and null for the two
        // filters after type.
        return this.scheduleApi.getHisRescueList(2, prefs.getDocId(), sessionStore.getCenterId(), type, null, null, keyword, page, pageSize);
    }

    public Observable<ResponseWrapper<Object>> recordSite(int isContractHelper, String situationDesc, int isEnd) {
        // Sends the rescue id held in prefs, which RescueIdConsumer sets, or sets to 0, through
        // fetchRescueInfo.
        return this.alarmApi.recordSite(prefs.getDocId(), 2, prefs.getRescueId(), isContractHelper, situationDesc, isEnd);
    }

    public Observable<ResponseWrapper<DoctorInfo>> fetchDoctorInfo() {
        return this.dutyApi.getDoctorInfo(prefs.getDocId()).doOnNext(new DutyStatusConsumer(this));
    }

    public Observable<ResponseWrapper<Integer>> fetchEmrSwitch() {
        return this.dutyApi.getEmrSwitch(new DocSignRequest(prefs.getDocId())).doOnNext(new EmrSwitchConsumer(this));
    }

    public Observable<ResponseWrapper<RescueDetail>> fetchRescueInfo() {
        return this.dutyApi.getDoctorCurrentRescue(prefs.getDocId()).doOnNext(new RescueIdConsumer(this));
    }
}
