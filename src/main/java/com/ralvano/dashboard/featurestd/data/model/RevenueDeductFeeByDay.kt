/*
 * Immutable per-date pair of MTC and ETC transaction fees.
 */
package com.ralvano.dashboard.featurestd.data.model

class RevenueDeductFeeByDay(
	val date: String,
	val feeTransactionMtc: Double,
	val feeTransactionEtc: Double
)
