/*
 * Immutable pair of Float values, notIdentificationEtag and identificationEtag, fixed at
 * construction.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioOperate(
    val notIdentificationEtag: Float,
    val identificationEtag: Float
)
