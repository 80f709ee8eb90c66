/*
 * Reads and writes session and server settings in the default SharedPreferences, using the shared
 * PrefsStore's Context. Getters fall back to defaults: 0 for centerId, an empty token, "v1" for
 * the API version, and string resources for the main and web URLs. The helper URL falls back to
 * the main server URL. When a certificate name is stored, getSslSocketFactory and getTrustManager
 * build TLS objects from it; otherwise both return null.
 */
package app.common.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import a.b.i.a.AppUtils;
import app.security.CertTrustManager;
import cn.com.zenvifen.e120.driver.R;

public class SessionStore {

    public static SessionStore instance;

    public PrefsStore store;

    public SessionStore(Context context) {
        store = PrefsStore.getInstance(context);
    }

    /**
     * The first Context passed creates the instance, and later arguments are ignored.
     */
    public static SessionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SessionStore(context);
        }
        return instance;
    }


    public int getCenterId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getInt("centerId", 0);
    }

    public String getToken() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getString("token", "");
    }

    public void setCenterId(int centerId) {
        store.putInt("centerId", centerId);
    }

    public void setToken(String token) {
        store.putString("token", token);
    }

    public String getApiVersion() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        String version = prefs.getString("apiVersion", "");
        // An empty stored value counts as unset too, so both a missing key and "" give "v1".
        return TextUtils.isEmpty(version) ? "v1" : version;
    }

    /**
     * The server's base URL: the setting "tbsNetworkUrl", else the build's default.
     */
    public String getTbsNetworkUrl() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getString("tbsNetworkUrl", store.context.getString(R.string.tbs_network_url));
    }

    /**
     * The helper server's base URL: the setting "tbsHelperNetworkUrl", else the server's.
     */
    public String getTbsHelperNetworkUrl() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        // The fallback is worked out on each call, so while tbsHelperNetworkUrl is unset the
        // helper URL follows any change to tbsNetworkUrl.
        return prefs.getString("tbsHelperNetworkUrl", getTbsNetworkUrl());
    }

    /**
     * The web pages' base URL: the setting "baseUrl", else the build's default.
     */
    public String getBaseUrl() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getString("baseUrl", store.context.getString(R.string.web_base_url));
    }

    /**
     * The asset name of the server certificate to trust, from the setting "certName"; empty means
     * the platform's default trust.
     */
    public String getCertName() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(store.context);
        return prefs.getString("certName", "");
    }

    public SSLSocketFactory getSslSocketFactory() {
        // With an empty name this returns null. Otherwise it builds a factory from the named asset
        // through AppUtils.
        return TextUtils.isEmpty(getCertName()) ? null : AppUtils.createSslSocketFactory(store.context, getCertName());
    }

    public X509TrustManager getTrustManager() {
        // This uses the same rule as the socket factory, so the two return null together or
        // non-null together.
        return TextUtils.isEmpty(getCertName()) ? null : new CertTrustManager(store.context, getCertName());
    }
}
