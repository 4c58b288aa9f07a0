/*
 * Builds the SSLSocketFactory and X509TrustManager pair that an OkHttp client needs.
 * createSslConfig asks buildSslConfig for no client keys and no extra certificates, so the
 * platform's default trust store is used. buildSslConfig picks its trust manager in this order: an
 * explicit one, then one built from certificate streams by loadTrustManagers, then the platform
 * default. It can also take client keys from a BKS keystore through loadKeyManagers.
 * systemTrustManager hands every check to a newly built default trust manager.
 */
package com.ys.resemble.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL证书工具类
 */

public class SslUtils {

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] tms) {
        for (TrustManager tm : tms) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    /**
     * Initialising with a null KeyStore makes the factory use the platform's installed CA
     * certificates; the checked exceptions become AssertionError, because the default algorithm is
     * expected to exist.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return findX509TrustManager(tmf.getTrustManagers());
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each method call builds a new default TrustManagerFactory, so every check runs against the
     * platform store at the moment of the check.
     */
    public static X509TrustManager systemTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager().getAcceptedIssuers();
        }
    };

    /**
     * The socket factory and trust manager to build an OkHttp client with.
     */
    public static class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig createSslConfig() {
        // With three arguments the certificates varargs is an empty array, so both loaders return
        // null and the platform default trust manager is chosen below.
        return buildSslConfig(null, null, null);
    }


    /**
     * Both the socket factory and the trust manager in the result come from one chosen trust
     * manager, so they always agree with each other.
     */
    private static SslConfig buildSslConfig(X509TrustManager trustManager, InputStream keyStroeIs, String pwd, InputStream... certificates) {
        SslConfig sslConfig = new SslConfig();
        SSLContext sslContext;
        // A null key manager array leaves SSLContext.init to use its default key managers, so no
        // client certificate of ours is offered.
        KeyManager[] keyManagers = loadKeyManagers(keyStroeIs, pwd);
        TrustManager[] trustManagers = loadTrustManagers(certificates);

        try {
            if (trustManager == null) {
                // loadTrustManagers also returns null when it fails, so a bad certificate stream
                // leads to the platform default rather than an exception.
                if (trustManagers != null) {  //has specifiled certificates
                    trustManager = findX509TrustManager(trustManagers);
                } else {  //no certificates given: use the platform default
                    trustManager = defaultTrustManager();
                }
            }

            sslContext = SSLContext.getInstance("TLS");
            // The null third argument makes SSLContext use its default SecureRandom.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslConfig.sslSocketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }

        return sslConfig;
    }


    private static KeyManager[] loadKeyManagers(final InputStream keyStoreIs, final String pwd) {
        // Both the stream and the password are needed; the same password opens the keystore and
        // its private keys.
        if (keyStoreIs == null || pwd == null) return null;
        try {
            // BKS is the Bouncy Castle keystore format used on Android; any failure in loading is
            // printed and null is returned, so the context is built without client keys.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(keyStoreIs, pwd.toCharArray());

            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, pwd.toCharArray());

            return kmf.getKeyManagers();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        if (certificates == null || certificates.length <= 0) return null;

        try {

            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore that holds only the certificates added
            // below.
            trustStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions "0", "1", and so on, so every certificate gets
                // a distinct entry.
                String certificateAlias = Integer.toString(index++);
                trustStore.setCertificateEntry(certificateAlias, certFactory.generateCertificate(certificate));

                if (certificate != null) {
                    try {
                        // Each stream is closed right after its certificate has been read, so
                        // callers do not close it again.
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);

            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            // Any failure is printed and null is returned, and buildSslConfig then falls back to
            // the platform default trust manager.
            e.printStackTrace();
        }
        return null;
    }

}
