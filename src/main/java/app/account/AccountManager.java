/*
 * Reads and writes the driver's login state. Writes go through PrefsStore.put, while getters read
 * the default SharedPreferences of store.context directly, so a getter sees a stored value only
 * where PrefsStore writes to those preferences. Login values are split: driver id and IM signature
 * go to PrefsStore, and center id and token go to the common SessionStore; clearLoginInfo resets
 * both sides. updateRescue sets a pushed id and message pair that getRescueMessage returns only
 * for the matching rescue.
 */
package app.account;

import android.content.Context;
import android.preference.PreferenceManager;

import app.common.bean.UserSession;
import app.common.core.PrefsStore;
import app.common.core.SessionStore;

/**
 * The driver's account: id, duty status, current rescue and the pushed message for it, kept in
 * the default preferences.
 */
public class AccountManager {

    public Context context;
    public PrefsStore store;
    /**
     * Process-wide instance, made on the first getInstance call and kept together with that call's
     * context.
     */
    public static AccountManager instance;

    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    public AccountManager(Context context) {
        store = PrefsStore.getInstance(context);
        this.context = context;
    }

    /**
     * The driver id; 0 when no driver is logged in.
     */
    public long getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("driverId", 0);
    }

    public long getRescueId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("rescueId", 0);
    }

    /**
     * Duty status: 1 on duty, 2 off duty, 0 unknown.
     */
    public int getWorkStatus() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getInt("dutyStatus", 0);
    }

    /**
     * Writes only these four values; duty status and rescue id keep what they held before.
     */
    public void saveUserSession(UserSession userSession) {
        store.put("driverId", userSession.driverId);
        store.put("driverImUserSig", userSession.userSig);
        SessionStore.getInstance(context).setCenterId(userSession.centerId);
        SessionStore.getInstance(context).setToken(userSession.token);
    }

    public void saveRescueId(long rescueId) {
        store.put("rescueId", rescueId);
    }

    public void saveDutyStatus(int dutyStatus) {
        store.put("dutyStatus", dutyStatus);
    }

    /**
     * Keeps the pushed message of a rescue until it is shown.
     */
    public void updateRescue(long rescueId, String message) {
        store.put("pushRescueId", rescueId);
        store.put("pushRescueInfoMsg", message);
    }

    /**
     * The pushed message kept for rescueId, or "" when the kept one is for another rescue.
     */
    public String getRescueMessage(long rescueId) {
        long pushRescueId = PreferenceManager.getDefaultSharedPreferences(store.context).getLong("pushRescueId", 0L);
        // A stored id of 0 means no pushed message, so asking for rescue 0 also gives "". With 15
        // stored, asking for 15 gives the message and asking for 16 gives "".
        if (pushRescueId != 0 && pushRescueId == rescueId) {
            return PreferenceManager.getDefaultSharedPreferences(store.context).getString("pushRescueInfoMsg", "");
        }
        return "";
    }

    public void clearLoginInfo() {
        // The 0L literals keep the long keys stored as longs, since SharedPreferences.getLong
        // throws ClassCastException on an int. dutyStatus takes the int 2, which getWorkStatus
        // reads with getInt.
        store.put("driverId", 0L);
        store.put("dutyStatus", 2);
        store.put("hosId", 0L);
        store.put("rescueId", 0L);
        updateRescue(0, "");
        SessionStore.getInstance(context).setCenterId(0);
        SessionStore.getInstance(context).setToken("");
    }
}
