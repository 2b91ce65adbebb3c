/*
 * Holds autoEtc, autoMtc and target values for one dateProcess, all set at construction.
 */
package com.ralvano.dashboard.featurestd.data.model

class AutoAuditByDay(
    var dateProcess: String,
    var autoEtc: Float,
    var autoMtc: Float,
    var target: Float
)
