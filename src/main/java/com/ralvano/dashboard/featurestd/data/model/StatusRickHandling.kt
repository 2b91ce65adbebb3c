package com.ralvano.dashboard.featurestd.data.model

/**
 * number is Long, so frequencies beyond the Int range still fit.
 */
class StatusRickHandling(
    /* tên trạng thái */
    var name: String,
    /* tần suất */
    var number: Long
)
