/*
 * Data class holding a nullable phone number, account user, request time and checksum.
 */
package com.ralvano.dashboard.features.data.model

data class ResetPass (
        var phoneNumber: String? = null,
        var accountUser:String? = null,
        var requestTime: Long? = null,
        var checkSum:String? = null
)
