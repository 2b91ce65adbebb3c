package com.ralvano.dashboard.common.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of the values PreferenceUtils keeps (account name and password), as Base64 text.
 * Null or empty input gives "".
 */
object SecurityCrypt {
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private val key = SecretKeySpec("RalvanoDashboard".toByteArray(Charsets.UTF_8), "AES")

    fun encrypt(value: String?): String {
        if (value.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(value: String?): String? {
        if (value.isNullOrEmpty()) return ""
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
