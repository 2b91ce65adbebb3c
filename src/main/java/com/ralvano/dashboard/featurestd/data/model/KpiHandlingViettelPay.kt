/*
 * Immutable date, type, ratio and target values, declared with val unlike its mutable neighbours.
 */
package com.ralvano.dashboard.featurestd.data.model

class KpiHandlingViettelPay(
    val date: String,
    val type: String,
    val ratio: Float,
    val target: Float
)
