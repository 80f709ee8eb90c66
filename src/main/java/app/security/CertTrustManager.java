/*
 * Builds a trust manager whose only trust anchor is one certificate read from the app's assets.
 * The three X509TrustManager methods just forward to the platform manager created for that key
 * store.
 */
package app.security;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts exactly the X.509 certificate held in the asset certName.
 */
public class CertTrustManager implements X509TrustManager {
    public final X509TrustManager delegate;

    public CertTrustManager(Context context, String certName) {
        // try-with-resources closes the asset stream whether parsing succeeds or fails.
        try (InputStream in = context.getAssets().open(certName)) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty in-memory store; it must run before any entry is
            // set.
            keyStore.load(null, null);
            // The asset name doubles as the entry's alias.
            keyStore.setCertificateEntry(certName, CertificateFactory.getInstance("X.509").generateCertificate(in));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            X509TrustManager found = null;
            // If the factory returns several X509TrustManagers, the loop keeps the last one.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            delegate = found;
        } catch (Exception e) {
            // Any failure in opening the asset, parsing the certificate or building the factory
            // becomes an unchecked IllegalStateException, so construction either completes or
            // throws.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
