package com.meldabex.goldrush.fingerprint.manager

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Test-only "AndroidKeyStore" (Robolectric has none): the AES keys the app generates from a
 * KeyGenParameterSpec, kept in memory under their alias. Keys never leave a real keystore and need
 * the user's biometric; here neither is enforced.
 */
class InMemoryAndroidKeyStore private constructor() : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
    /**
     * Shared by every Store and Generator this provider creates, so a key made through
     * KeyGenerator "AES" can be read back through KeyStore "AndroidKeyStore". Only secret keys are
     * held; certificate calls answer null or throw.
     */
    private val aesKeys = HashMap<String, SecretKey>()

    init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", "Store", null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        putService(object : Service(this, "KeyGenerator", "AES", "Generator", null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    private inner class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        /**
         * The alias and key size come from the KeyGenParameterSpec, so the init forms without one
         * fail at once.
         */
        override fun engineInit(random: SecureRandom?) = error("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = error("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineGenerateKey(): SecretKey {
            // Fails with a NullPointerException if engineGenerateKey runs before the spec form of
            // init.
            val spec = spec!!
            // keySize is in bits: a 256-bit spec gives 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }
            // Generating again under an existing alias replaces the earlier key.
            return SecretKeySpec(bytes, "AES").also { aesKeys[spec.keystoreAlias] = it }
        }
    }

    private inner class Store : KeyStoreSpi() {
        /**
         * Nothing is read or written; entries live only as long as this provider object.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? = aesKeys[alias]
        override fun engineContainsAlias(alias: String) = alias in aesKeys
        override fun engineIsKeyEntry(alias: String) = alias in aesKeys
        override fun engineDeleteEntry(alias: String) { aesKeys.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(aesKeys.keys.toList())
        override fun engineSize() = aesKeys.size
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * An entry that is not a SecretKey fails here with a ClassCastException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { aesKeys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }

    companion object {
        fun install() {
            // Adds the provider only if none is registered under this name, so repeated calls keep
            // the first instance and the keys it holds.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(InMemoryAndroidKeyStore())
        }
    }
}
