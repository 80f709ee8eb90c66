/*
 * One shared wrapper over the app's default SharedPreferences. It writes strings, ints and longs
 * with commit, and reads ints with 0 as the default. getInstance creates the instance on its first
 * call and keeps that Context, so later Context arguments are ignored.
 */
package app.common.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsStore {

    public static PrefsStore instance;

    public Context context;

    public PrefsStore(Context context) {
        this.context = context;
    }

    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        // commit writes synchronously, so each put blocks the calling thread until the value is
        // stored.
        editor.commit();
    }

    public int getInt(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, the same as a stored 0.
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, Long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The Long is unboxed here, so passing null throws NullPointerException.
        editor.putLong(key, value);
        editor.commit();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    /**
     * The primitive long is autoboxed to reach putLong's Long parameter.
     */
    public void put(String key, long value) {
        putLong(key, value);
    }
}
