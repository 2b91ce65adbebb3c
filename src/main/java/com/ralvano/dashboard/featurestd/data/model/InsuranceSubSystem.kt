/*
 * Float insurance and unInsurance values; the by-station variant stores Long counts instead.
 */
package com.ralvano.dashboard.featurestd.data.model

class InsuranceSubSystem(
    var insurance: Float,
    var unInsurance: Float
)
