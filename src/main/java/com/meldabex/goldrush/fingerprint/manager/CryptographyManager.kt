package com.meldabex.goldrush.fingerprint.manager

import javax.crypto.Cipher

/**
 * Ciphers bound to a key in the Android key store, handed to the biometric prompt and used once it
 * succeeds.
 */
interface CryptographyManager {
    fun getInitializedCipherForEncryption(keyName: String): Cipher
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher
    /**
     * The cipher must come from getInitializedCipherForEncryption and be used only after the
     * biometric prompt has authorised it.
     */
    fun encryptData(plaintext: String, cipher: Cipher): EncryptedData
    /**
     * The cipher must have been initialised with the IV stored beside this ciphertext.
     */
    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}

/**
 * The IV must be kept with the ciphertext: decryption needs the same one.
 */
class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray)
