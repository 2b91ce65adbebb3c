package com.ralvano.dashboard.data.remote

import android.util.Base64
import com.ralvano.dashboard.featurescommon.data.model.AccessTokenModel
import com.google.gson.Gson

object RemoteUtil {

    /** requests sent with an access token **/
    const val RETROFIT_AUTHORITY = "RetrofitAuthority"
    const val RETROFIT_DASHBOARD_AUTHORITY = "RETROFIT_DASHBOARD_AUTHORITY"
    const val RETROFIT_CRM_AUTHORITY = "RETROFIT_CRM_AUTHORITY"
    const val RETROFIT_DMDC = "RETROFIT_DMDC"
    const val RETROFIT_KEYCLOAK_AUTHORITY = "RETROFIT_KEYCLOAK_AUTHORITY"

    /** requests sent without an access token **/
    const val RETROFIT_NO_AUTHORITY = "RetrofitNoAuthority"
    const val RETROFIT_CRM_NO_AUTHORITY = "RETROFIT_CRM_NO_AUTHORITY"

    /**
     * the system property dashboard.server (e.g. "http://127.0.0.1:8080/") points every base URL at one server;
     * read on each use, so a server started later in the same process is followed
     **/
    private val SERVER: String? get() = System.getProperty("dashboard.server")
    val URL_KEYCLOAK get() = SERVER?.plus("auth/") ?: "https://login.tollgate.example/auth/"
    val URL_DASHBOARD get() = SERVER?.plus("dashboard2/api/v1/") ?: "https://backend.tollgate.example/dashboard2/api/v1/"
    val URL_CRM get() = SERVER?.plus("crm2/api/v1/") ?: "https://backend.tollgate.example/crm2/api/v1/"
    val URL_DMDC get() = SERVER?.plus("dmdc2/api/v1/") ?: "https://backend.tollgate.example/dmdc2/api/v1/"
    val URL_REALM get() = URL_KEYCLOAK


	/**
	 * Decodes the payload of a JWT access token, or returns null if it cannot be read.
	 * **/
	fun decodeJWT(jwtToken: String): AccessTokenModel? {

        // Any failure in splitting, decoding or parsing returns null instead of throwing.
        return try {

            // A token with fewer than three dot-separated parts makes the indexing below throw,
            // and the catch turns that into null.
            val split_string = jwtToken.split(".")

            val base64EncodedHeader = split_string[0]
            val base64EncodedBody = split_string[1]
            val base64EncodedSignature = split_string[2]

            // JWT segments use the base64url alphabet, so URL_SAFE is needed to accept '-' and
            // '_'.
            val data = Base64.decode(base64EncodedBody.toByteArray(Charsets.UTF_8), Base64.URL_SAFE);
            val text = String(data, Charsets.UTF_8);

            val gson = Gson()
            gson.fromJson(text, AccessTokenModel::class.java)

        } catch (e: Exception) {
            null
        }
    }
}
