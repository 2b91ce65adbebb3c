/*
 * Declares the Retrofit endpoints for sign-in, permission lookup and account recovery. Login and
 * permission lookup each come in a coroutine form returning Deferred and an RxJava form returning
 * Single, so the client needs a call adapter for each. Arguments a Kotlin caller leaves out take
 * their defaults before Retrofit builds the form body.
 */
package com.ralvano.dashboard.featurescommon.data.api

import com.ralvano.dashboard.data.remote.entity.ResponseModel
import com.ralvano.dashboard.features.data.model.ResetAccount
import com.ralvano.dashboard.features.data.model.ResetPass
import com.ralvano.dashboard.featurescommon.data.model.RoleUser
import com.ralvano.dashboard.featurescommon.data.model.TokenModel
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT

interface LoginApi {
    /**
     * Sends the credentials as a form-encoded password grant; Retrofit leaves a null field out of
     * the form.
     */
    @FormUrlEncoded
    @POST("login")
    fun doLoginCrt(
        @Field("username") username: String?,
        @Field("password") pass: String?,
        @Field("client_secret") client_secret: String?,
        @Field("grant_type") grant_type: String? = "password",
        @Field("client_id") client_id: String? = "mobile-app-ctv-daily")
            : Deferred<TokenModel>

    /**
     * Same request as doLoginCrt, but the token is delivered once through a Single.
     */
    @FormUrlEncoded
    @POST("login")
    fun doLoginRx(
        @Field("username") username: String?,
        @Field("password") pass: String?,
        @Field("client_secret") client_secret: String?,
        @Field("grant_type") grant_type: String? = "password",
        @Field("client_id") client_id: String? = "mobile-app-ctv-daily")
            : Single<TokenModel>

    /**
     * Posts a UMA ticket grant to the OpenID Connect token endpoint; with response_mode set to
     * permissions, the reply is read as a RoleUser list.
     */
    @FormUrlEncoded
    @POST("realms/etc-internal/protocol/openid-connect/token")
    fun getRoleByUserCrt(
        @Field("grant_type") grant_type: String? = "urn:ietf:params:oauth:grant-type:uma-ticket",
        @Field("audience") audience: String? = "dashboard",
        @Field("response_mode") response_mode: String? = "permissions")
            : Deferred<List<RoleUser>>

    /**
     * Same as getRoleByUserCrt except for the default audience, which is mobile-app-ctv-daily
     * instead of dashboard.
     */
    @FormUrlEncoded
    @POST("realms/etc-internal/protocol/openid-connect/token")
    fun getRoleByUserRx(
        @Field("grant_type") grant_type: String? = "urn:ietf:params:oauth:grant-type:uma-ticket",
        @Field("audience") audience: String? = "mobile-app-ctv-daily",
        @Field("response_mode") response_mode: String? = "permissions")
            : Single<List<RoleUser>>


    /**
     * Sends the object as the request body, and ResponseModel wraps the String result.
     */
    @PUT("reset/account")
    fun resetAccount(
        @Body resetAccount: ResetAccount
    ): Deferred<ResponseModel<String>>

    @POST("request-otp/ctv/reset-pass")
    fun requestOTP(
        @Body resetPass: ResetPass
    ): Deferred<ResponseModel<String>>

}
