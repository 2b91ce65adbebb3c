package com.ralvano.dashboard.featurestd.data.model

/**
 * Four independent floats; no ordering or total between them is enforced.
 */
class Possibility(
    var veryHight: Float,
    var hight: Float,
    var medium: Float,
    var low: Float
)
