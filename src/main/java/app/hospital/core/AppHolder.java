/*
 * Keeps the helper's login and rescue state in preferences behind one shared instance.
 * saveUserSession writes the helper id and IM signature, and passes the center id and token to
 * SessionStore. getUserId and getRescueId read their keys back, with 0 as the default.
 */
package app.hospital.core;

import android.content.Context;
import android.preference.PreferenceManager;

import app.common.bean.UserSession;
import app.common.core.PrefsStore;
import app.common.core.SessionStore;

/**
 * The helper's (patient side) account: id, IM signature and current rescue, kept in the default
 * preferences.
 */
public class AppHolder {

    public Context context;
    public PrefsStore store;
    public static AppHolder instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards, so the first
     * context passed is the one kept.
     */
    public static AppHolder get(Context context) {
        if (instance == null) {
            instance = new AppHolder(context);
        }
        return instance;
    }

    public AppHolder(Context context) {
        store = PrefsStore.getInstance(context);
        this.context = context;
    }

    /**
     * The helper id; 0 when no helper is logged in.
     */
    public long getUserId() {
        // Reads the default preferences directly, so the value is found only if PrefsStore.put
        // writes to that same file under this key.
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("helperId", 0);
    }

    public void saveUserSession(UserSession userSession) {
        store.put("helperId", userSession.helperId);
        store.put("helperImUserSig", userSession.userSig);
        SessionStore.getInstance(context).setCenterId(userSession.centerId);
        SessionStore.getInstance(context).setToken(userSession.token);
    }

    /**
     * The helper's open rescue as last fetched; 0 when there is none.
     */
    public long getRescueId() {
        return PreferenceManager.getDefaultSharedPreferences(store.context).getLong("helperRescueId", 0);
    }

    public void saveRescueId(long rescueId) {
        store.put("helperRescueId", rescueId);
    }
}
