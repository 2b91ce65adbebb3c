/*
 * Wraps one SharedPreferences instance as the app's key-value store. It holds raw strings, a
 * biometric flag, a TokenModel and a RoleUser list stored as Gson JSON, and an account name and
 * password passed through SecurityCrypt before they are stored. Setters write with apply(), so the
 * in-memory value changes at once and reaches disk later, and a getter called right after sees the
 * new value. Getters never throw: missing keys and parse or crypt failures fall back to "", false,
 * null or an empty list.
 */
package com.ralvano.dashboard.data

import android.content.SharedPreferences
import com.ralvano.dashboard.common.utils.SecurityCrypt
import com.ralvano.dashboard.featurescommon.data.model.RoleUser
import com.ralvano.dashboard.featurescommon.data.model.TokenModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList

class PreferenceUtils(val sharedPreferences: SharedPreferences) {
    fun saveString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String {
        // The ?: guards the platform-typed result; a missing key also gives "" here, so callers
        // cannot tell an absent key from a stored empty string.
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun setTokenModel(tokenModel: TokenModel?) {
        if(tokenModel != null) {
            val json = Gson().toJson(tokenModel)
            sharedPreferences.edit().putString(PREF_KEY_ACCESS_T, json).apply()
        } else {
            // Clearing stores "" instead of removing the key; getTokenModel then returns null
            // because Gson returns null for empty input.
            sharedPreferences.edit().putString(PREF_KEY_ACCESS_T, "").apply()
        }
    }

    fun setRoleUser(roleUsers: List<RoleUser>?) {
        if(roleUsers != null) {
            val json = Gson().toJson(roleUsers)
            sharedPreferences.edit().putString(PREF_KEY_ROLE_USER, json).apply()
        } else {
            sharedPreferences.edit().putString(PREF_KEY_ROLE_USER, "").apply()
        }
    }

    /**
     * A never-set or cleared list comes back as null through Gson's empty-input handling, while
     * malformed JSON lands in the catch and gives an empty ArrayList, so callers must handle both
     * results.
     */
    fun getRoleUser(): List<RoleUser>? {
        return try {
            val gson = Gson()
            val json = sharedPreferences.getString(PREF_KEY_ROLE_USER, "")
            val listType: Type = object : TypeToken<List<RoleUser?>?>() {
            }.getType()
            gson.fromJson<List<RoleUser>>(json, listType)
        } catch (e: java.lang.Exception) {
            ArrayList()
        }
    }

    fun getTokenModel(): TokenModel? {
        return try {
            val json = sharedPreferences.getString(PREF_KEY_ACCESS_T, "")
            Gson().fromJson(json, TokenModel::class.java)
        } catch (ex: Exception) {
            null
        }

    }

    fun putBiometric(putBiometric: Boolean) {
        sharedPreferences.edit()
            .putBoolean(LOGIN_BIOMETRIC, putBiometric)
            .apply()
    }

    fun getBiometric(): Boolean {
        return sharedPreferences.getBoolean(LOGIN_BIOMETRIC, false)
    }

    fun setOldAcc(accName: String?) {
        try {
            // If encryption throws, nothing is written, so the previously stored account stays in
            // place.
            val accNameEncrypt: String = SecurityCrypt.encrypt(accName, sharedPreferences)
            sharedPreferences.edit().putString(OLD_ACCOUNT, accNameEncrypt).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getOldAcc(): String {
        return try {
            // A null decrypt result and any exception both collapse to "".
            SecurityCrypt.decrypt(sharedPreferences.getString(OLD_ACCOUNT, ""), sharedPreferences) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun setOldPass(mpass: String?) {
        try {
            val passEncrypt: String = SecurityCrypt.encrypt(mpass, sharedPreferences)
            sharedPreferences.edit().putString(OLD_P, passEncrypt).apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getOldPass(): String {
        return try {
            SecurityCrypt.decrypt(sharedPreferences.getString(OLD_P, ""), sharedPreferences) ?: ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {
        const val PREF_KSPEC = "PREF_KSPEC"
        const val PREF_KEY_ACCESS_T = "PREF_KEY_ACCESS_T"
        const val PREF_KEY_ROLE_USER = "PREF_KEY_ROLE_USER"
        const val LOGIN_BIOMETRIC = "LOGIN_BIOMETRIC"
        const val OLD_ACCOUNT = "OLD_ACCOUNT"
        const val OLD_P = "OLD_P"
    }
}
