/*
 * Builds the doctor-side duty requests, filling in the doctor id and rescue id from the doctor
 * SessionStore (prefs) and the center id from the common SessionStore. Three fetches attach a
 * consumer that writes the reply back into prefs: doctor info updates the duty fields, the EMR
 * switch stores its flag, and the current rescue saves or resets the rescue id and center id.
 * recordSite reads prefs.getRescueId(), which RescueIdConsumer sets through saveRescueId.
 */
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

public class DutyRepository {

    public static DutyRepository instance;
    public DoctorApi doctorApi;
    public RescueFlowApi rescueFlowApi;
    public CommonApi commonApi;
    public SessionStore prefs;
    public app.common.core.SessionStore sessionStore;

    public DutyRepository(SessionStore prefs, app.common.core.SessionStore sessionStore, DoctorApi doctorApi, RescueFlowApi rescueFlowApi, CommonApi commonApi) {
        this.doctorApi = doctorApi;
        this.rescueFlowApi = rescueFlowApi;
        this.commonApi = commonApi;
        this.prefs = prefs;
        this.sessionStore = sessionStore;
    }

    public Observable<ResponseWrapper<OrderPage>> fetchRescueHistory(int type, String keyword, int page, int pageSize) {
        // The first argument is fixed at 2, where RescueRepository passes 4 for the same call; the
        // two nulls are passed as they are.
        return this.commonApi.getHisRescueList(2, prefs.getDocId(), sessionStore.getCenterId(), type, null, null, keyword, page, pageSize);
    }

    public Observable<ResponseWrapper<Object>> recordSite(int isContractHelper, String situationDesc, int isEnd) {
        // The fixed 2 goes between the doctor id and the rescue id; isContractHelper,
        // situationDesc and isEnd are sent unchanged.
        return this.rescueFlowApi.recordSite(prefs.getDocId(), 2, prefs.getRescueId(), isContractHelper, situationDesc, isEnd);
    }

    public Observable<ResponseWrapper<DoctorInfo>> fetchDoctorInfo() {
        return this.doctorApi.getDoctorInfo(prefs.getDocId()).doOnNext(new DutyStatusConsumer(this));
    }

    public Observable<ResponseWrapper<Integer>> fetchEmrSwitch() {
        return this.doctorApi.getEmrSwitch(new DocSignRequest(prefs.getDocId())).doOnNext(new EmrSwitchConsumer(this));
    }

    public Observable<ResponseWrapper<RescueDetail>> fetchRescueInfo() {
        return this.doctorApi.getDoctorCurrentRescue(prefs.getDocId()).doOnNext(new RescueIdConsumer(this));
    }
}
