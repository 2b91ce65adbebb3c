package com.ralvano.dashboard.common.utils

import android.content.SharedPreferences
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of the values PreferenceUtils keeps (account name and password), as Base64 text.
 * Null or empty input gives "". The key is made at random on first use and kept in the app's own
 * preferences, so none ships with the app.
 */
object SecurityCrypt {
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val PREF_CRYPT_KEY = "PREF_CRYPT_KEY"

    private fun key(preferences: SharedPreferences): SecretKeySpec {
        var stored = preferences.getString(PREF_CRYPT_KEY, "")
        if (stored.isNullOrEmpty()) {
            stored = Base64.encodeToString(KeyGenerator.getInstance("AES").apply { init(128) }.generateKey().encoded, Base64.NO_WRAP)
            preferences.edit().putString(PREF_CRYPT_KEY, stored).apply()
        }
        return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
    }

    fun encrypt(value: String?, preferences: SharedPreferences): String {
        if (value.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(preferences))
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(value: String?, preferences: SharedPreferences): String? {
        if (value.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key(preferences))
        return String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
