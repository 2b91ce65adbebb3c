/*
 * Four Float values labelled major, critical, medium and low, all required at construction.
 */
package com.ralvano.dashboard.featurestd.data.model

class InfluenceLevel(
    var major: Float,
    var critical: Float,
    var medium: Float,
    var low: Float
)
