/*
 * Keeps the doctor's login and duty state in a process-wide singleton. Writes go through
 * PrefsStore.put under fixed keys, while reads use the default shared preferences of the
 * PrefsStore's context. Login data is split between this store and the common SessionStore, which
 * holds the center id and token. A duty status of 2 also wipes the rescue id and the push-rescue
 * pair, both when it is saved and when login is cleared.
 */
package app.rescue.mobile.client.doctor.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import app.common.core.PrefsStore;
import app.common.bean.UserSession;

/**
 * 用户会话数据类。
 * 
 */
public class SessionStore {
	
	public Context context;
    public PrefsStore store;
    public static SessionStore instance;

    public static SessionStore getInstance(Context context) {
        // The first caller's context is kept for the life of the instance, and later calls return
        // the same object whatever context they pass.
        if (instance == null) {
            instance = new SessionStore(context);
        }
        return instance;
    }

    public SessionStore(Context context) {
    	store = PrefsStore.getInstance(context);
        this.context = context;
    }

    public long getDocId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("docId", 0);
    }

    /**
     * 获取接单状态，默认 0
     * @return
     */
    public int getDutyStatus() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getInt("dutyStatus", 0);
    }

    public long getRescueId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("rescueId", 0);
    }

    public boolean isEmrSwitchOn()
	{
		// Only a stored value of exactly 1 counts as on; a missing key reads as 0 and therefore as
		// off.
		return PreferenceManager.getDefaultSharedPreferences(store.context).getInt("emrSwitch", 0) == 1;
	}

    public void saveLoginInfo(UserSession userSession) {
        store.put("docId", userSession.docId);
        store.put("docImUserSig", userSession.userSig);
        app.common.core.SessionStore.getInstance(context).setCenterId(userSession.centerId);
        app.common.core.SessionStore.getInstance(context).setToken(userSession.token);
    }

    public void saveRescueId(long rescueId) {
        store.put("rescueId", rescueId);
    }

    public void saveRescueCenterId(int rescueCenterId) {
        store.put("rescueCenterId", rescueCenterId);
    }

    /**
     * dutyStatus is set to 2 rather than 0, the same value that saveDutyStatus treats as clearing;
     * the token is emptied directly through the common store's PrefsStore.
     */
    public void clearLoginInfo() {
        store.put("docId", 0L);
        
        store.put("dutyStatus", 2);
        store.put("hosId", 0L);
        store.put("rescueId", 0L);
        store.put("dutyType", 0);
        app.common.core.SessionStore.getInstance(context).setCenterId(0);
        savePushRescue(0, "");
        app.common.core.SessionStore.getInstance(context).store.put("token", "");
    }

    public void saveDutyStatus(int dutyStatus) {
        store.put("dutyStatus", dutyStatus);

        // 状态为 2 时清空救援 id 和推送信息
        if (dutyStatus == 2) {
            store.put("rescueId", 0L);
            savePushRescue(0,"");
        }
    }


    public void savePushRescue(long pushRescueId, String pushRescueInfoMsg) {
        store.put("pushRescueId", pushRescueId);
        store.put("pushRescueInfoMsg", pushRescueInfoMsg);
    }
    public String getPushRescueInfoMsg(long rescueId) {
        long pushRescueId = PreferenceManager.getDefaultSharedPreferences(store.context).getLong("pushRescueId", 0L);
        // The cached message belongs only to its own rescue. With pushRescueId 42 stored, asking
        // for 42 returns the message, while asking for 7, or asking for anything when 0 is stored,
        // wipes the pair and returns an empty string.
        if(pushRescueId!=0 && pushRescueId == rescueId){
            return PreferenceManager.getDefaultSharedPreferences(store.context).getString("pushRescueInfoMsg", "");
        }
    	savePushRescue(0,"");
    	return "";
    }
}
