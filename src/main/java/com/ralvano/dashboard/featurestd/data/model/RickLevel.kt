package com.ralvano.dashboard.featurestd.data.model

/* Giá trị rủi ro */
class RickLevel(
    var veryHight: Float,
    var hight: Float,
    var medium: Float,
    var low: Float
)
