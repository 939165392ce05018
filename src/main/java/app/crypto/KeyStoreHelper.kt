package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyStoreHelper {
    /**
     * The Android Keystore must be loaded with a null parameter before its aliases or keys can be
     * read.
     */
    val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    /**
     * Generates (or reuses) an AES key under the given alias in the Android Keystore
     * and encrypts the text with it, returning the ciphertext and IV.
     */
    fun encrypt(alias: String, plainText: String): EncryptedData {
        // Create or get the AES key
        val key: SecretKey = if (keyStore.aliases().toList().contains(alias)) {
            // Reusing an existing alias keeps the same key, so earlier ciphertexts under that
            // alias stay decryptable.
            keyStore.getKey(alias, null) as SecretKey
        } else {
            val keyGen = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
            val spec = KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(false)
                .build()
            keyGen.init(spec)
            keyGen.generateKey()
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // No IV is passed, so the cipher picks a fresh one. It is returned with the ciphertext
        // because decryption needs it.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val iv = cipher.iv
        // Plaintext is encoded as UTF-8, so decryption must decode with the same charset.
        val ciphertext = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

        return EncryptedData(ciphertext, iv)
    }

class EncryptedData(val ciphertext: ByteArray, val iv: ByteArray)

}
