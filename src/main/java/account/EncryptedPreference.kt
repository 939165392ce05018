/*
 * Property delegate that keeps a value of type T as encrypted JSON in DeliveryPreferences.
 * setValue serializes the value with Moshi, encrypts it through KeyStoreHelper under the
 * preference key, and saves the ciphertext and IV as hex strings. getValue reverses this with
 * AES/CBC/PKCS7Padding and the keystore key of the same name. A value set through this instance is
 * cached and returned without decrypting again.
 */
package account

import app.crypto.KeyStoreHelper
import app.crypto.decodeHex
import app.crypto.encodeHex
import app.driver.DeliveryPreferences
import com.telvaria.live.api.manager.ISO8601UTCDateFormatJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.reflect.KProperty

class EncryptedPreference<T>(private val preferences: DeliveryPreferences, private val key: String, private val valueType: Class<T>) {

    /**
     * Filled only by setValue; while it is null, getValue goes back to storage on every read.
     */
    private var cachedValue: T? = null
    /**
     * One Moshi instance serves both getValue and setValue, so reading uses the same adapters that
     * wrote the JSON.
     */
    private val mapper = Moshi.Builder().apply {
        add(KotlinJsonAdapterFactory())
        add(ISO8601UTCDateFormatJsonAdapter())
    }.build()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val cached = this.cachedValue
        if (cached != null) {
            return cached
        }

        // Ciphertext and IV are stored hex-encoded under the key and the key with an "_iv" suffix
        val pref = this.preferences.preferences
        val jStr = pref.getString(this.key, null) ?: ""
        val iv = pref.getString("${this.key}_iv", null) ?: ""
        // Both parts must be non-empty; a cleared entry, which setValue stores as empty strings,
        // yields null.
        val finalValue = if (!jStr.isNullOrEmpty() && !iv.isNullOrEmpty()) {
            try {
                val adapter = this.mapper.adapter(this.valueType)
                val jData = jStr.decodeHex()
                val jIv = iv.decodeHex()
                val ks = KeyStoreHelper.keyStore
                val transform = "AES/CBC/PKCS7Padding"
                val jCipher = Cipher.getInstance(transform)
                // The keystore alias is the preference key itself, the same alias setValue passes
                // to KeyStoreHelper.encrypt.
                jCipher.init(Cipher.DECRYPT_MODE, ks.getKey(this.key, null) as SecretKey, IvParameterSpec(jIv))
                val finalB = jCipher.doFinal(jData)
                // Returns straight out of getValue; the decoded value is not written to
                // cachedValue.
                return adapter.fromJson(finalB.toString(Charsets.UTF_8))
            } catch (ex: Exception) {
                null
            }
        } else null

        return finalValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.cachedValue = value

        // Null clears both entries by writing empty strings rather than removing them.
        if (value == null) {
            this.preferences.saveKeyWithIv(this.key, "", "")
        } else {
            try {
                val json = this.mapper.adapter(this.valueType).toJson(value)
                val kp: KeyStoreHelper.EncryptedData = KeyStoreHelper.encrypt(key, json)
                // Hex lets the binary ciphertext and IV be stored as preference strings.
                val hexString: String? = kp.ciphertext.encodeHex()
                val hexStringB: String? = kp.iv.encodeHex()
                this.preferences.saveKeyWithIv(this.key, hexString, hexStringB)
            } catch (ignored: Exception) {
            }
        }
    }
}
