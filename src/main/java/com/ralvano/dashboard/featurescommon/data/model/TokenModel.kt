package com.ralvano.dashboard.featurescommon.data.model

/**
 * The token the login call returns; NetworkInterceptor sends access_token as the bearer token.
 */
class TokenModel {
    var access_token: String? = null
}
