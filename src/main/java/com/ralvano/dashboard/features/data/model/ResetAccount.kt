/*
 * Data class holding a nullable phone number, account user and OTP.
 */
package com.ralvano.dashboard.features.data.model

data class ResetAccount(
        var phoneNumber:String? = null,
        var accountUser:String? = null,
        var otp:String? = null
)
