/*
 * Builds TLS socket factories and trust managers for OkHttp. createSslSocketFactory combines
 * optional client keys from a BKS keystore with a trust manager built from given X.509
 * certificates; called with no arguments, it uses no key managers and the platform's default
 * trust. Trust lookups fall back to the default X509TrustManager when building a custom one fails
 * or yields none. Errors while loading keys or certificates are printed and turned into null
 * rather than thrown.
 */
package app.download

import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslSocketFactories {

    fun createSslSocketFactory(
        bksFile: InputStream? = null,
        password: String? = null,
        vararg certificates: InputStream
    ): SSLSocketFactory {

        // Null key managers leave key selection to SSLContext's default.
        val keyManagers = createKeyManagers(bksFile, password)
        val trustManager: X509TrustManager = createTrustManager(*certificates)
        val sslContext = SSLContext.getInstance("TLS")

        sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), SecureRandom())
        return sslContext.socketFactory
    }

    fun createKeyManagers(bksFile: InputStream?, password: String?): Array<KeyManager>? {
        // Both the keystore stream and its password are needed; with either missing, no key
        // managers are returned.
        return if (bksFile != null && password != null) {
            try {
                val clientKeyStore = KeyStore.getInstance("BKS")
                val passwordCharArray = password.toCharArray()

                clientKeyStore.load(bksFile, passwordCharArray)
                val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                // The same password unlocks the keystore and the private keys in it.
                keyManagerFactory.init(clientKeyStore, password.toCharArray())
                keyManagerFactory.keyManagers
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
    }

    fun createTrustManagers(vararg certificates: InputStream): Array<TrustManager>? {
        var trustManagers: Array<TrustManager>? = null

        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            if (certificates.isEmpty()) {
                // A null KeyStore initialises the factory with the system's trusted CA
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
            } else {
                val certificateKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                // Loading from null creates an empty keystore that holds only the certificates
                // added below, so system CAs are then not trusted.
                certificateKeyStore.load(null)
                val certificateFactory = CertificateFactory.getInstance("X.509")

                // Aliases are the indexes "0", "1" and so on; a certificate that fails to parse is
                // skipped, and the others are still added.
                certificates.forEachIndexed { index, certificateStream ->
                    try {
                        certificateKeyStore.setCertificateEntry("$index", certificateFactory.generateCertificate(certificateStream))
                        certificateStream.close()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                trustManagerFactory.init(certificateKeyStore)
            }
            trustManagers = trustManagerFactory.trustManagers
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return trustManagers
    }

    fun createTrustManager(vararg certificates: InputStream): X509TrustManager {
        // Uses the X509TrustManager from the custom managers when they could be built, otherwise
        // the platform default.
        return createTrustManagers(*certificates)?.let { findX509TrustManager(*it) } ?: findX509TrustManager()
    }

    fun findX509TrustManager(vararg trustManagers: TrustManager): X509TrustManager {
        return if (trustManagers.isNotEmpty()) {
            // Takes the first X509TrustManager in the list; a list holding none also falls back to
            // the default.
            trustManagers.firstOrNull { it is X509TrustManager } as? X509TrustManager ?: defaultX509TrustManager()
        } else {
            defaultX509TrustManager()
        }
    }

    private fun defaultX509TrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // first throws if the platform factory offers no X509TrustManager.
        return trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }
}
