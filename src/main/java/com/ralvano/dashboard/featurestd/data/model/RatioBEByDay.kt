/*
 * Holds one dated ratio with its target, all as read-only values.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioBEByDay(
    val date: String,
    val ratio: Float,
    val target: Float
)
