/*
 * Immutable station fee totals with a required, caller-supplied list of daily fee entries.
 */
package com.ralvano.dashboard.featurestd.data.model

class RevenueDeductFeeByStation(
	val stationName: String,
	val feeTransactionMtc: Double,
	val feeTransactionEtc: Double,
	val list: ArrayList<RevenueDeductFeeByDay>
)
