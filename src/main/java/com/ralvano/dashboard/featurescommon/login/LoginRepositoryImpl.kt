/*
 * Each suspend method passes its arguments to one LoginApi call and suspends on await() until that
 * call yields its model, which it returns as is; api is the only state, so the three calls need no
 * particular order.
 */
package com.ralvano.dashboard.featurescommon.login

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.ResetPass
import com.ralvano.dashboard.featurescommon.data.api.LoginApi
import com.ralvano.dashboard.featurescommon.data.model.RoleUser
import com.ralvano.dashboard.featurescommon.data.model.TokenModel

/**
 * Calls LoginApi through the Retrofit instance it was built from; errors reach the caller unchanged.
 */
class LoginRepositoryImpl(private val api: LoginApi) {

    suspend fun login(username: String, pass: String, client_secret: String): TokenModel {
        return api.doLoginCrt(username, pass, client_secret).await()
    }

    suspend fun getRoleByUser(): List<RoleUser> {
        return api.getRoleByUserCrt().await()
    }

    suspend fun requestOTP(resetPass: ResetPass): ResponseModel<String> {
        return api.requestOTP(resetPass).await()
    }
}
