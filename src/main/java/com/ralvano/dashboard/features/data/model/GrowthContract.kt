package com.ralvano.dashboard.features.data.model

class GrowthContract {
    var totalContract: Long = 0
    var totalContractLogin: Long = 0

    var totalContractPay: Long = 0

    var numContractLogin: Long = 0 // tổng tài khoản đăng ký đã đăng nhập
    var numContractNotLogin: Long = 0 // tổng tài khoản chưa đăng nhập

    /**
     * All percentages and growth points start at 0f, so an unfilled value reads as zero growth.
     */
    var percentageTotalContract: Float = 0f
    var percentageProportionContract: Float = 0f

    var percentagegrowthContract: Float = 0f
    var percentagegrowthContractLogin: Float = 0f
    var percentagegrowthContractPay: Float = 0f

    var growthContract: Float = 0f // điểm tăng trưởng tổng hợp đồng đăng ký
    var growthContractLogin: Float = 0f
    var growthContractPay: Float = 0f

    /**
     * Null by default, so readers must handle a summary with no filter attached.
     */
    var filterModel: FilterModel? = null
}
