/*
 * Immutable daily entry pairing a date string with its ratio and target.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioOperateByDay(
    val date: String,
    val ratio: Float,
    val target: Float
)
