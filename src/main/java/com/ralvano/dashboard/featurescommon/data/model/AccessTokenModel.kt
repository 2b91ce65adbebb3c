package com.ralvano.dashboard.featurescommon.data.model

/**
 * The payload of a JWT access token, as RemoteUtil.decodeJWT reads it.
 */
class AccessTokenModel
